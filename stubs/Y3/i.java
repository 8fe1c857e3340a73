/* Obfuscated name of Kotlin's lambda base class (kotlin.jvm.internal.Lambda). */
package Y3;

public abstract class i extends kotlin.jvm.internal.Lambda<Object> {
    public i(int arity) {
        super(arity);
    }
}
