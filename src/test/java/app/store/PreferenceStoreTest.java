package app.store;

import static org.junit.Assert.assertEquals;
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

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static Preferences read(PreferenceStore store) throws InterruptedException {
        return (Preferences) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.first(store.dataStore$delegate.getData(), continuation));
    }

    @Test
    public void updateBlockingAndSetLongWriteThroughAnEdit() throws Exception {
        PreferenceStore store = new PreferenceStore(context, "widget-settings");
        p0.e_2 text = new p0.e_2(PreferencesKeys.stringKey("text"));
        // As ContentDescription's settings mode does: the callback sets a key on the preferences.
        store.updateBlocking(preferences -> {
            ((p0.b_2) preferences).e(text, "hola");
            return null;
        });
        store.setLong(new p0.e_2(PreferencesKeys.longKey("refreshedAt")), 42L);
        Preferences stored = read(store);
        assertEquals("hola", stored.get(PreferencesKeys.stringKey("text")));
        assertEquals(Long.valueOf(42L), stored.get(PreferencesKeys.longKey("refreshedAt")));
    }

    @Test
    public void corruptFileGivesEmptyPreferencesAndIsLogged() throws Exception {
        File file = new File(context.getFilesDir(), "datastore/broken.preferences_pb");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[] {0x0a, (byte) 0xff, 0x01, 0x02});
        PreferenceStore store = new PreferenceStore(context, "broken");
        assertTrue(read(store).asMap().isEmpty());
        assertTrue(ShadowLog.getLogsForTag("PreferenceStore").stream()
                .anyMatch(log -> log.type == Log.WARN && log.msg.startsWith("CorruptionException in broken DataStore")));
    }

    @Test
    public void sharedPreferencesOfTheSameNameAreMigrated() throws Exception {
        context.getSharedPreferences("old-settings", 0).edit().putString("token", "abc").putLong("seen", 7L).commit();
        Preferences migrated = read(new PreferenceStore(context, "old-settings"));
        assertEquals("abc", migrated.get(PreferencesKeys.stringKey("token")));
        assertEquals(Long.valueOf(7L), migrated.get(PreferencesKeys.longKey("seen")));
    }
}
