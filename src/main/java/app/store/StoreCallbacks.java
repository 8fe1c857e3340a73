/*
 * A single Function1 class that serves several callbacks, chosen by mode. Mode 0 takes a
 * corruption exception for a PreferenceStore, logs it with the store name and process id, and
 * returns empty preferences. Mode 1 takes a Context and returns a one-item list holding a
 * migration object for the store's name. Any other mode goes to the default branch. owner is cast
 * to the type each mode expects, so the constructor used must match the mode.
 */
package app.store;

import android.content.Context;
import android.util.Log;

import androidx.datastore.preferences.core.PreferencesFactory;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import o0.j;
import o0.k_2;
import o0.l_2;

public final class StoreCallbacks implements Function1<Object, Object> {
    /**
     * The PreferenceStore constructor supplies 0 or 1, while the other constructor fixes this to
     * 2.
     */
    public final int mode;
    public final Object owner;

    public StoreCallbacks(p4.c_2 owner, p4.b_2 ignored) {
        this.mode = 2;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0:
                l0.c_2 exception = (l0.c_2) object;
                Intrinsics.checkNotNullParameter(exception, "ex");
                // The log uses the class's simple name as its tag. For a store named "prefs" in
                // process 1234, the message reads "CorruptionException in prefs DataStore running
                // in process 1234", with the exception attached.
                Log.w(Reflection.getOrCreateKotlinClass(PreferenceStore.class).getSimpleName(), "CorruptionException in " + ((PreferenceStore) this.owner).name + " DataStore running in process " + android.os.Process.myPid(), exception);
                // The corruption is logged and replaced by empty, frozen preferences, so the
                // exception is not rethrown.
                return PreferencesFactory.createEmpty();
            case 1:
                Context it = (Context) object;
                Intrinsics.checkNotNullParameter(it, "it");
                String name = ((PreferenceStore) this.owner).name;
                LinkedHashSet keysToMigrate = l_2.a;
                Intrinsics.checkNotNullParameter(name, "sharedPreferencesName");
                Intrinsics.checkNotNullParameter(keysToMigrate, "keysToMigrate");
                k_2 migration = new k_2(keysToMigrate, null);
                LinkedHashSet fallbackKeys = n0.d_2.a;
                // The list holds one element built from the context, the store name, the fallback
                // key set and the migration object created above.
                return CollectionsKt.listOf(new n0.c_2(it, name, fallbackKeys, migration, new j(3, null)));
            default:
                ((p4.c_2) this.owner).e(null);
                return Unit.INSTANCE;
        }
    }

    public StoreCallbacks(PreferenceStore store, int mode) {
        this.mode = mode;
        this.owner = store;
    }
}
