/* Obfuscated name of DataStore's Preferences.Key: `a` is the real key. */
package p0;

import androidx.datastore.preferences.core.Preferences;

public final class e_2 {
    @SuppressWarnings("rawtypes")
    public final Preferences.Key a;

    public e_2(Preferences.Key<?> key) {
        this.a = key;
    }
}
