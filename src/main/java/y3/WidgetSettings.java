/*
 * Each instance opens its own named preference store in the constructor, while the text key is one
 * constant shared by every instance. saveText hands the store a blocking update. syncText works on
 * an already open MutablePreferences, so it can only run inside such an update.
 */
package y3;

import android.content.Context;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import app.brl.widget.ContentDescription;
import app.store.PreferenceStore;

/**
 * The widgets' settings text, kept in the "widget-settings" preference store. Saving goes through
 * ContentDescription's settings mode inside one edit of the store.
 */
public final class WidgetSettings {
    public static final Preferences.Key<String> TEXT_KEY = PreferencesKeys.stringKey("text");
    public final PreferenceStore store;

    public WidgetSettings(Context context) {
        this.store = new PreferenceStore(context, "widget-settings");
    }

    public void saveText(String text) {
        store.updateBlocking(new ContentDescription(this, text));
    }

    /** Keeps the stored text in step with the text saved: trimmed, and no setting at all when blank. */
    @SuppressWarnings("unchecked")
    public static void syncText(MutablePreferences preferences, String text) {
        String trimmed = text.trim();
        // Whitespace-only input such as "   " trims to empty, so the key is deleted rather than
        // left holding an empty string.
        if (trimmed.isEmpty()) {
            preferences.remove(TEXT_KEY);
        } else {
            preferences.set(TEXT_KEY, trimmed);
        }
    }
}
