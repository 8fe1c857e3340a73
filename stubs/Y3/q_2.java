/* Obfuscated name of Kotlin's Reflection: `a` the factory, `a(Class).b()` the class's simple name. */
package Y3;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

public final class q_2 {
    public static final ReflectionFactory a = new ReflectionFactory();

    private q_2() {}

    public static KClassName a(Class<?> type) {
        return new KClassName(type);
    }

    /** The Kotlin class of a Java class, as far as the callers ask: its simple name. */
    public static final class KClassName {
        private final Class<?> type;

        KClassName(Class<?> type) {
            this.type = type;
        }

        public String b() {
            return Reflection.getOrCreateKotlinClass(type).getSimpleName();
        }
    }
}
