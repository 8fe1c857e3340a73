/*
 * Made-up long name of Kotlin's SuspendLambda, with its long method names: invokeSuspend and
 * create(completion, value). The same base as Q3.h_2.
 */
package coroutinebase;

import continuations.Resumable;

public abstract class SuspendBlock extends Q3.h_2 {
    public SuspendBlock(int arity, Resumable completion) {
        super(arity, O3.d_2.of(completion));
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    public abstract Resumable create(Resumable completion, Object value);

    @Override
    public final Object n(Object result) {
        return invokeSuspend(result);
    }

    @Override
    public final O3.d_2 l(O3.d_2 completion, Object value) {
        return (O3.d_2) create(completion, value);
    }
}
