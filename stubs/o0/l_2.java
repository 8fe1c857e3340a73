/* Obfuscated name of DataStore preferences' own MIGRATE_ALL_KEYS marker set (its "every key"). */
package o0;

import java.util.LinkedHashSet;

public final class l_2 {
    public static final LinkedHashSet<String> a =
            (LinkedHashSet<String>) androidx.datastore.preferences.SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS();

    private l_2() {}
}
