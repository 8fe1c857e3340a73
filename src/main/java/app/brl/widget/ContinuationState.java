/*
 * Keeps the suspended state of a TodayGlanceWidget.provideGlance call. Its fields carry locals
 * across resumptions, and on resume invokeSuspend stores the result, sets the sign bit of bits and
 * calls provideGlance again with this object and null for the other two arguments.
 */
package app.brl.widget;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public TodayGlanceWidget repository;
    public Context context;
    public WidgetTheme model;
    public Object result;
    public int bits;
    public final TodayGlanceWidget owner;

    public ContinuationState(TodayGlanceWidget todayGlanceWidget, Continuation completion) {
        super(completion);
        this.owner = todayGlanceWidget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit, with OR, leaves the other bits of the state as they were.
        this.bits |= Integer.MIN_VALUE;
        this.owner.provideGlance(null, null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
