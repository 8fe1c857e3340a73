package app.brl.widget;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Resumable state for provideGlance. The fields hold values across suspension points.
 */
public final class ResumableCall extends Q3.c_2 {
    public final TodayWidgetVariant host;
    public WidgetTheme arg;
    public TodayWidgetVariant outer;
    public Object result;
    public int label;

    public ResumableCall(TodayWidgetVariant todayWidgetVariant, Q3.c_2 completion) {
        super(completion);
        this.host = todayWidgetVariant;
    }

    @Override
    public final Object n(Object value) {
        this.result = value;
        // Setting the sign bit marks this call as a resume, so provideGlance can tell it from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        this.host.provideGlance(null, null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
