package app.store;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that writes $value under $key into the p0.b_2 it receives. L$0 carries that value
 * from create into invokeSuspend.
 */
public final class SetLongContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final p0.e_2 $key;
    public final Long $value;
    public Object L$0;

    public SetLongContinuation(p0.e_2 key, Long l, Continuation write) {
        super(2, write);
        this.$key = key;
        this.$value = l;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p0.b_2 prefs = (p0.b_2) obj;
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
        p0.b_2 prefs = (p0.b_2) this.L$0;
        prefs.e(this.$key, this.$value);
        return Unit.INSTANCE;
    }
}
