package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that writes $value under $key into the preferences it receives. L$0 carries that value
 * from create into invokeSuspend.
 */
public final class SetLongContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Preferences.Key $key;
    public final Long $value;
    public Object L$0;

    public SetLongContinuation(Preferences.Key key, Long l, Continuation write) {
        super(2, write);
        this.$key = key;
        this.$value = l;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences prefs = (MutablePreferences) obj;
        SetLongContinuation continuation = (SetLongContinuation) create(prefs, (Continuation) obj2);
        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object write, Continuation obj) {
        // Each run gets a fresh instance holding the same key and value, so L$0 is never shared.
        SetLongContinuation read = new SetLongContinuation(this.$key, this.$value, obj);
        read.L$0 = write;
        return read;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefs = (MutablePreferences) this.L$0;
        prefs.set(this.$key, this.$value);
        return Unit.INSTANCE;
    }
}
