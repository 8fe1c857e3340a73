/*
 * A suspend lambda that lends mutable preferences to a caller's callback. invoke uses create to
 * build a copy bound to the preferences it received, runs it at once, and the copy calls $callback
 * with them. Changes the callback makes go straight into that same MutablePreferences object,
 * because the copy holds the reference in L$0.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that hands the preferences it receives to the callback. L$0 carries them from
 * create into invokeSuspend.
 */
public final class UpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public Object L$0;

    public UpdateContinuation(Function1 callback, Continuation completion) {
        super(2, completion);
        this.$callback = callback;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        MutablePreferences prefs = (MutablePreferences) preferences;
        // create stores prefs in the new copy's L$0, leaving this instance's own L$0 unset.
        UpdateContinuation continuation = (UpdateContinuation) create(prefs, (Continuation) completion);
        // The result is dropped. The body never suspends and always ends in Unit.
        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UpdateContinuation read = new UpdateContinuation(this.$callback, completion);
        read.L$0 = value;
        return read;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke resumes with Unit, so this throws only when resumed with a failure.
        ResultKt.throwOnFailure(result);
        MutablePreferences prefs = (MutablePreferences) this.L$0;
        // Whatever the callback returns is ignored. Only its changes to prefs have effect.
        this.$callback.invoke(prefs);
        return Unit.INSTANCE;
    }
}
