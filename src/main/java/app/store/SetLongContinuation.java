/*
 * A suspend lambda that stores one long value. invoke uses create to build a copy bound to the
 * preferences it was given and runs that copy at once. The copy sets $value under $key. The body
 * has no suspension point, so one pass of invokeSuspend finishes it.
 */
package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that writes $value under $key into the preferences it receives. L$0 carries them
 * from create into invokeSuspend.
 */
public final class SetLongContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key $key;
    public final Long $value;
    public Object L$0;

    public SetLongContinuation(Preferences.Key key, Long value, Continuation completion) {
        super(2, completion);
        this.$key = key;
        this.$value = value;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Any argument other than MutablePreferences fails this cast with a ClassCastException.
        MutablePreferences prefs = (MutablePreferences) preferences;
        SetLongContinuation continuation = (SetLongContinuation) create(prefs, (Continuation) completion);
        // The return of invokeSuspend is dropped. With no suspension point it always ends in Unit
        // anyway.
        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each create returns a new instance, so the receiver's own L$0 is never set and it can be
        // invoked again.
        SetLongContinuation read = new SetLongContinuation(this.$key, this.$value, completion);
        read.L$0 = value;
        return read;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // invoke passes Unit, so this throws only when resumed with a failure.
        ResultKt.throwOnFailure(result);
        MutablePreferences prefs = (MutablePreferences) this.L$0;
        prefs.set(this.$key, this.$value);
        return Unit.INSTANCE;
    }
}
