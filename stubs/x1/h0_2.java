/*
 * Obfuscated name of DataStore's preferencesDataStore(…) (`C` builds the property delegate whose
 * `a(context, property)` gives the app's store).
 */
package x1;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlin.reflect.KProperty;

public final class h0_2 {
    private h0_2() {}

    /** The delegate of a DataStore property: the same store for every call with one name. */
    public static final class StoreDelegate {
        private final ReadOnlyProperty<Context, DataStore<Preferences>> real;

        StoreDelegate(ReadOnlyProperty<Context, DataStore<Preferences>> real) {
            this.real = real;
        }

        public DataStore<Preferences> a(Context context, KProperty<?> property) {
            return real.getValue(context, property);
        }
    }

    /** preferencesDataStore(name, corruptionHandler, produceMigrations) with defaults chosen by mask (8: the scope). */
    @SuppressWarnings("unchecked")
    public static StoreDelegate C(String name, I3.c_2 corruption, Function1 produceMigrations, int mask) {
        if ((mask & 8) == 0) {
            throw new IllegalArgumentException("Only the library's default scope is handed on");
        }
        // The library's default scope: the IO dispatcher with a supervisor job.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        // Only mask bit 8 is honoured, so the corruption callback is always wrapped and
        // produceMigrations is passed as given, while the library's defaults are no handler and an
        // empty migration list.
        return new StoreDelegate(PreferenceDataStoreDelegateKt.preferencesDataStore(name,
                new ReplaceFileCorruptionHandler<>((kotlin.jvm.functions.Function1) corruption),
                (kotlin.jvm.functions.Function1) produceMigrations, scope));
    }
}
