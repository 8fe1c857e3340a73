/*
 * Exercises the preference store through real DataStore files under Robolectric: the widget
 * settings save path, recovery from a corrupt file, and migration from SharedPreferences of the
 * same name. read blocks until the first value of the store's data flow arrives, so every
 * assertion sees what was written before it.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Log;

import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import y3.WidgetSettings;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Preferences read(PreferenceStore store) throws InterruptedException {
        // dataStore$delegate is the field behind the store's delegated property, read directly
        // from Java.
        return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(store.dataStore$delegate.getData(), continuation));
    }

    @Test
    public void widgetSettingsTextAndSetLongWriteThroughAnEdit() throws Exception {
        // The settings text goes through updateBlocking and ContentDescription's settings mode.
        WidgetSettings settings = new WidgetSettings(context);
        settings.saveText("  hola ");
        // A key written through setLong sits beside the text, so the two kinds of write keep each
        // other's keys.
        settings.store.setLong(PreferencesKeys.longKey("refreshedAt"), 42L);
        Preferences stored = read(settings.store);
        assertEquals("hola", stored.get(PreferencesKeys.stringKey("text")));
        assertEquals(Long.valueOf(42L), stored.get(PreferencesKeys.longKey("refreshedAt")));
        // Saving only spaces removes the key instead of storing an empty string.
        settings.saveText("   ");
        assertNull(read(settings.store).get(PreferencesKeys.stringKey("text")));
    }

    @Test
    public void corruptFileGivesEmptyPreferencesAndIsLogged() throws Exception {
        File file = new File(context.getFilesDir(), "datastore/broken.preferences_pb");
        file.getParentFile().mkdirs();
        // A few bytes that do not form a valid preferences file.
        Files.write(file.toPath(), new byte[] {0x0a, (byte) 0xff, 0x01, 0x02});
        PreferenceStore store = new PreferenceStore(context, "broken");
        // The store reads as empty instead of throwing, and a warning under the PreferenceStore
        // tag names the store.
        assertTrue(read(store).asMap().isEmpty());
        assertTrue(ShadowLog.getLogsForTag("PreferenceStore").stream()
                .anyMatch(log -> log.type == Log.WARN && log.msg.startsWith("CorruptionException in broken DataStore")));
    }

    @Test
    public void sharedPreferencesOfTheSameNameAreMigrated() throws Exception {
        // commit writes synchronously, so the values are present before the store of the same name
        // opens and migrates them.
        context.getSharedPreferences("old-settings", 0).edit().putString("token", "abc").putLong("seen", 7L).commit();
        Preferences migrated = read(new PreferenceStore(context, "old-settings"));
        assertEquals("abc", migrated.get(PreferencesKeys.stringKey("token")));
        assertEquals(Long.valueOf(7L), migrated.get(PreferencesKeys.longKey("seen")));
    }
}
