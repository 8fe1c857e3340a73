/* Obfuscated name of DataStore's MutablePreferences: `e` is set; `a` is the real preferences. */
package p0;

import androidx.datastore.preferences.core.MutablePreferences;

import java.util.LinkedHashMap;

public final class b_2 {
    public final MutablePreferences a;

    /** Empty preferences; frozen ones can no longer be changed. */
    public b_2(boolean startFrozen) {
        this.a = new MutablePreferences(new LinkedHashMap<>(), startFrozen);
    }

    public b_2(MutablePreferences preferences) {
        this.a = preferences;
    }

    @SuppressWarnings("unchecked")
    public void e(e_2 key, Object value) {
        a.set(key.a, value);
    }
}
