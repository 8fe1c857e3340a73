/* Obfuscated name of DataStore core's MIGRATE_ALL_KEYS marker set (SharedPreferencesMigration's "every key"). */
package n0;

import java.util.LinkedHashSet;

public final class d_2 {
    public static final LinkedHashSet<String> a =
            (LinkedHashSet<String>) androidx.datastore.migrations.SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS();

    private d_2() {}
}
