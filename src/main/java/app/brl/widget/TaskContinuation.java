package app.brl.widget;

import android.content.Context;
import coroutinebase.ContinuationStep;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class TaskContinuation extends ContinuationStep {
    public WidgetTheme colors;
    public Context context;
    public BrlWidget state;
    public int label;
    public final BrlWidget owner;
    public Object result;

    public TaskContinuation(BrlWidget brlWidget, ContinuationStep continuation) {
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
