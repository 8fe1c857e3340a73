/* Made-up name of a semantics block the fragments remember; kind 1 sets no property. */
package h4;

public final class SemanticsLambda implements X3.c_2 {
    public final int kind;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object receiver) {
        return L3.h_2.a;
    }
}
