/* Made-up long name of Kotlin's lambda base class; the same base as Y3.i. */
package functionbase;

public abstract class LambdaBase extends Y3.i {
    public LambdaBase(int arity) {
        super(arity);
    }
}
