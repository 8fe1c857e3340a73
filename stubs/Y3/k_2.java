/* Obfuscated name of Kotlin's property reference for a delegated property (PropertyReference1Impl). */
package Y3;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class k_2 extends PropertyReference1Impl implements d4.c_2 {
    public k_2(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
