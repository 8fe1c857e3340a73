package app.brl.widget;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class RetryContinuation extends Q3.c_2 {
    public Object result;
    public int bits;
    public final TodayWidgetVariant owner;

    public RetryContinuation(TodayWidgetVariant todayWidgetVariant, Q3.c_2 completion) {
        super(completion);
        this.owner = todayWidgetVariant;
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so lower bits of bits survive before provideGlance is
        // re-entered with this object.
        this.bits |= Integer.MIN_VALUE;
        this.owner.provideGlance(null, null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
