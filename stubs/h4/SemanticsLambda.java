/* Made-up name of a semantics block the fragments remember; kind 1 sets no property. */
package h4;

import kotlin.Unit;

public final class SemanticsLambda implements X3.c_2 {
    public final int kind;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object receiver) {
        return Unit.INSTANCE;
    }
}
