/* Obfuscated name of the Compose runtime's composableLambda(composer, key, block). */
package z;

public final class f_2 {
    private f_2() {}

    public static b_2 b(s.j composer, int key, Object block) {
        return new b_2(key, true, block);
    }
}
