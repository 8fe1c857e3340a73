/* Made-up long name of Kotlin's ContinuationImpl, with invokeSuspend under its own name; the same base as Q3.c_2. */
package coroutinebase;

public abstract class ContinuationStep extends Q3.c_2 {
    public ContinuationStep(ContinuationStep completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object n(Object result) {
        return invokeSuspend(result);
    }
}
