/*
 * Resumes BrlWidget.provideGlance after a suspension. It stores the incoming value in result, sets
 * the top bit of label, and calls provideGlance again with null arguments and itself as the
 * continuation, then returns COROUTINE_SUSPENDED.
 */
package app.brl.widget;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
    public WidgetTheme colors;
    public Context context;
    public BrlWidget state;
    public int label;
    public final BrlWidget owner;
    public Object result;

    public TaskContinuation(BrlWidget brlWidget, Continuation continuation) {
        super(continuation);
        this.owner = brlWidget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.provideGlance(null, null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
