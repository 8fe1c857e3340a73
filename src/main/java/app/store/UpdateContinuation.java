package app.store;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that hands the preferences it receives to the callback. L$0 carries that value from
 * create into invokeSuspend.
 */
public final class UpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    public Object L$0;

    public UpdateContinuation(Function1 read, Continuation write) {
        super(2, write);
        this.$callback = read;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences prefs = (MutablePreferences) obj;
        UpdateContinuation continuation = (UpdateContinuation) create(prefs, (Continuation) obj2);
        continuation.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object write, Continuation obj) {
        // Each run gets a fresh instance, so L$0 is never shared between runs.
        UpdateContinuation read = new UpdateContinuation(this.$callback, obj);
        read.L$0 = write;
        return read;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutablePreferences prefs = (MutablePreferences) this.L$0;
        this.$callback.invoke(prefs);
        return Unit.INSTANCE;
    }
}
