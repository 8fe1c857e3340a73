package app.store;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Coroutine body of updateBlocking: one edit of the store's DataStore, whose preferences go to the
 * callback through an UpdateContinuation.
 */
public final class UpdateBlockingCall extends Q3.h_2 implements X3.e_2 {
    public final PreferenceStore this$0;
    public final X3.c_2 $callback;
    public int label;

    public UpdateBlockingCall(PreferenceStore store, X3.c_2 callback, O3.d_2 completion) {
        super(2, completion);
        this.this$0 = store;
        this.$callback = callback;
    }

    @Override // X3.e_2
    public final Object d(Object scope, Object completion) {
        return ((UpdateBlockingCall) l(O3.d_2.of((kotlin.coroutines.Continuation<?>) completion), scope)).n(Unit.INSTANCE);
    }

    @Override
    public final O3.d_2 l(O3.d_2 completion, Object scope) {
        return new UpdateBlockingCall(this$0, $callback, completion);
    }

    @Override
    public final Object n(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object edited = this$0.edit(new UpdateContinuation($callback, null), this);
            if (edited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return edited;
            }
        }
        return Unit.INSTANCE;
    }
}
