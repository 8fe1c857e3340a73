/* Obfuscated name of DataStore's "should the migration run" body for a key set: hands on to the real one. */
package o0;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class k_2 implements Function2<Object, Object, Object> {
    private final Function2<Object, Object, Object> real;

    @SuppressWarnings("unchecked")
    public k_2(Set<String> keysToMigrate, Object completion) {
        // The completion argument is dropped here, and the library body gets a null one.
        this.real = (Function2<Object, Object, Object>) j.library(
                "androidx.datastore.preferences.SharedPreferencesMigrationKt$getShouldRunMigration$1", keysToMigrate);
    }

    @Override
    public Object invoke(Object preferences, Object continuation) {
        return real.invoke(preferences, continuation);
    }
}
