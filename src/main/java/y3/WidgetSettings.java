package y3;

import android.content.Context;

import androidx.datastore.preferences.core.PreferencesKeys;

import app.brl.widget.ContentDescription;
import app.store.PreferenceStore;

/**
 * The widgets' settings text, kept in the "widget-settings" preference store. Saving goes through
 * ContentDescription's settings mode inside one edit of the store.
 */
public final class WidgetSettings {
    public static final p0.e_2 TEXT_KEY = new p0.e_2(PreferencesKeys.stringKey("text"));
    public final PreferenceStore store;

    public WidgetSettings(Context context) {
        this.store = new PreferenceStore(context, "widget-settings");
    }

    public void saveText(String text) {
        store.updateBlocking(new ContentDescription(this, text));
    }

    /** Keeps the stored text in step with the text saved: trimmed, and no setting at all when blank. */
    @SuppressWarnings("unchecked")
    public static void syncText(p0.b_2 preferences, String text) {
        String trimmed = text.trim();
        if (trimmed.isEmpty()) {
            preferences.a.remove(TEXT_KEY.a);
        } else {
            preferences.e(TEXT_KEY, trimmed);
        }
    }
}
