/* Made-up long name of the Compose runtime's composableLambda; forwards to z.f_2. */
package composables;

public final class ComposableLambdas {
    private ComposableLambdas() {}

    public static z.b_2 composableLambda(runtime.ComposeContext composer, int key, Object block) {
        return z.f_2.b((s.j) composer, key, block);
    }
}
