/*
 * Resume point for TodayWidgetVariant.provideGlance: on resume, invokeSuspend stores the result,
 * marks label and calls provideGlance again with itself as the continuation.
 */
package app.brl.widget;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for provideGlance. The fields hold values across suspension points.
 */
public final class ResumableCall extends ContinuationImpl {
    public final TodayWidgetVariant host;
    public WidgetTheme arg;
    public TodayWidgetVariant outer;
    public Object result;
    public int label;

    public ResumableCall(TodayWidgetVariant todayWidgetVariant, Continuation completion) {
        super(completion);
        this.host = todayWidgetVariant;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Only the sign bit is set, so the step number kept in the lower bits survives the
        // re-entry.
        this.label |= Integer.MIN_VALUE;
        this.host.provideGlance(null, null, this);
        // The suspended marker is returned whatever provideGlance itself returns.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
