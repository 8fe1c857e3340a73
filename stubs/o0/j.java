/* Obfuscated name of DataStore's SharedPreferences migration body (kind 3): hands on to the real one. */
package o0;

import java.lang.reflect.Constructor;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

public final class j implements Function3<Object, Object, Object, Object> {
    public final int kind;
    private final Function3<Object, Object, Object, Object> real;

    @SuppressWarnings("unchecked")
    public j(int kind, Object completion) {
        this.kind = kind;
        // The completion argument is dropped and the library body is made with a null one, while a
        // coroutine body normally keeps the completion it is given.
        this.real = (Function3<Object, Object, Object, Object>) library(
                "androidx.datastore.preferences.SharedPreferencesMigrationKt$getMigrationFunction$1");
    }

    @Override
    public Object invoke(Object view, Object preferences, Object continuation) {
        return real.invoke(view, preferences, continuation);
    }

    /** A new instance of the library's own (package-private) coroutine body, with no completion yet. */
    static Object library(String className, Object... captured) {
        try {
            for (Constructor<?> constructor : Class.forName(className).getDeclaredConstructors()) {
                if (constructor.getParameterCount() == captured.length + 1) {
                    constructor.setAccessible(true);
                    Object[] args = java.util.Arrays.copyOf(captured, captured.length + 1);
                    args[captured.length] = (Continuation<?>) null;
                    return constructor.newInstance(args);
                }
            }
            throw new IllegalStateException("No constructor in " + className);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
