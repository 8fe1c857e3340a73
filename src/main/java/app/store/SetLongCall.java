/*
 * Runs one DataStore edit as a restartable suspend lambda. create copies the captured store, key
 * and value into a new instance and invoke runs that instance. invokeSuspend either finishes with
 * Unit or returns the suspension marker.
 */
package app.store;

import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of setLong: one edit of the store's DataStore that writes $value under $key
 * through a SetLongContinuation.
 */
public final class SetLongCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PreferenceStore this$0;
    public final Preferences.Key $key;
    public final Long $value;
    /**
     * Position in the state machine: 0 before the edit starts, 1 once it has been started. When
     * the coroutine resumes, label is 1, so no second edit is started.
     */
    public int label;

    public SetLongCall(PreferenceStore store, Preferences.Key key, Long value, Continuation completion) {
        super(2, completion);
        this.this$0 = store;
        this.$key = key;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a new instance, so runs never share label.
        return ((SetLongCall) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new SetLongCall(this$0, $key, $value, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure delivered as the resume result is rethrown here, before label is checked.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object edited = this$0.edit(new SetLongContinuation($key, $value, null), this);
            if (edited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return edited;
            }
        }
        return Unit.INSTANCE;
    }
}
