/*
 * A suspend lambda whose one DataStore edit is driven by the caller's callback. label records
 * whether the edit has started. create gives each run its own copy holding the same store and
 * callback.
 */
package app.store;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of updateBlocking: one edit of the store's DataStore, whose preferences go to the
 * callback through an UpdateContinuation.
 */
public final class UpdateBlockingCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreferenceStore this$0;
    public final Function1 $callback;
    public int label;

    public UpdateBlockingCall(PreferenceStore store, Function1 callback, Continuation completion) {
        super(2, completion);
        this.this$0 = store;
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateBlockingCall) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new UpdateBlockingCall(this$0, $callback, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // An exception delivered as the resume result, such as one raised during the edit, is
        // rethrown here.
        ResultKt.throwOnFailure(result);
        // label becomes 1 before edit is called. When the coroutine resumes after a suspension, it
        // skips the edit and returns Unit.
        if (label == 0) {
            label = 1;
            Object edited = this$0.edit(new UpdateContinuation($callback, null), this);
            // Returning the marker hands control back to the caller, and the coroutine is resumed
            // later with the outcome.
            if (edited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return edited;
            }
        }
        return Unit.INSTANCE;
    }
}
