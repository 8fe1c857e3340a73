/*
 * Keeps the suspended state of a TodayWidgetVariant.provideGlance call. On resume, invokeSuspend
 * stores the result, sets the sign bit of bits and calls provideGlance again with this object and
 * null for the other two arguments.
 */
package app.brl.widget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int bits;
    public final TodayWidgetVariant owner;

    public RetryContinuation(TodayWidgetVariant todayWidgetVariant, Continuation completion) {
        super(completion);
        this.owner = todayWidgetVariant;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.bits |= Integer.MIN_VALUE;
        this.owner.provideGlance(null, null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
