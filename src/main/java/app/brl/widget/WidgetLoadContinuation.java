/*
 * Holds resume state for TodayWidgetVariant.provideGlance, with fields for its saved widget,
 * context, theme, result and label. Resuming stores the result, sets the sign bit of label while
 * keeping its low bits, and re-enters provideGlance with null arguments and this continuation.
 */
package app.brl.widget;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WidgetLoadContinuation extends ContinuationImpl {
    public TodayWidgetVariant savedWidget;
    public Context context;
    public WidgetTheme theme;
    public Object result;
    public int label;
    public final TodayWidgetVariant owner;

    public WidgetLoadContinuation(TodayWidgetVariant owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        owner.provideGlance(null, null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
