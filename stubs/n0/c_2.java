/* Obfuscated name of DataStore's SharedPreferencesMigration: hands on to the real migration. */
package n0;

import android.content.Context;

import androidx.datastore.core.DataMigration;
import androidx.datastore.migrations.SharedPreferencesMigration;
import androidx.datastore.preferences.core.Preferences;

import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class c_2 implements DataMigration<Preferences> {
    private final SharedPreferencesMigration<Preferences> real;

    @SuppressWarnings("unchecked")
    public c_2(Context context, String sharedPreferencesName, Set<String> keysToMigrate,
            Function2<?, ?, ?> shouldRunMigration, Function3<?, ?, ?, ?> migrate) {
        this.real = new SharedPreferencesMigration<>(context, sharedPreferencesName, keysToMigrate,
                (Function2) shouldRunMigration, (Function3) migrate);
    }

    @Override
    public Object shouldMigrate(Preferences currentData, Continuation<? super Boolean> continuation) {
        return real.shouldMigrate(currentData, continuation);
    }

    @Override
    public Object migrate(Preferences currentData, Continuation<? super Preferences> continuation) {
        return real.migrate(currentData, continuation);
    }

    @Override
    public Object cleanUp(Continuation<? super Unit> continuation) {
        try {
            return real.cleanUp(continuation);
        } catch (java.io.IOException e) {
            // A failed clean-up reaches the caller as an UncheckedIOException wrapping the
            // IOException, while the library's migration throws the IOException itself.
            throw new java.io.UncheckedIOException(e);
        }
    }
}
