/*
 * Obfuscated name of Kotlin's SuspendLambda, as compiled coroutine bodies extend it: `n` is
 * invokeSuspend and `l(completion, value)` is create.
 */
package Q3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import O3.d_2;

public abstract class h_2 extends SuspendLambda implements d_2 {
    public h_2(int arity, d_2 completion) {
        super(arity, completion);
    }

    public abstract Object n(Object result);

    public abstract d_2 l(d_2 completion, Object value);

    @Override
    public Object invokeSuspend(Object result) {
        return n(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) l(d_2.of(completion), value);
    }
}
