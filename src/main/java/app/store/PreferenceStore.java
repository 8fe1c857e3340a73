/*
 * Wraps a named Preferences DataStore for one context. The constructor passes two StoreCallbacks,
 * mode 0 and mode 1, into the store's construction. Mode 0 logs a corruption and returns empty
 * preferences, and mode 1 returns a one-item migration list for the store's name. edit runs a
 * suspending block on the store's MutablePreferences. updateBlocking and setLong hand their work
 * to UpdateBlockingCall and SetLongCall.
 */
package app.store;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKt;

import h4.D_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import x1.h0_2;

public final class PreferenceStore {
    /**
     * The static block fills this before any instance exists, and the constructor passes its only
     * element when obtaining the DataStore.
     */
    public static final KProperty[] $$delegatedProperties;
    public final DataStore<Preferences> dataStore$delegate;
    public final String name;
    public final ThreadLocal threadGuard;

    static {
        PropertyReference1Impl dataStoreProperty = new PropertyReference1Impl(PreferenceStore.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        $$delegatedProperties = new KProperty[]{dataStoreProperty};
    }

    public PreferenceStore(Context context, String name) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.threadGuard = new ThreadLocal();
        // name is assigned above because both callbacks read it back through this store when they
        // run.
        this.dataStore$delegate = h0_2.C(name, new I3.c_2(24, new StoreCallbacks(this, 0)), new StoreCallbacks(this, 1), 8).a(context, $$delegatedProperties[0]);
    }

    /** One edit of the store's DataStore: block gets the edit's preferences. */
    final Object edit(Function2 block, Continuation continuation) {
        // The lambda only casts the arguments, so block, typed as a plain Function2, receives
        // MutablePreferences and the edit's continuation.
        Function2 transform = (preferences, editContinuation) -> block.invoke((MutablePreferences) preferences,
                (Continuation) editContinuation);
        return PreferencesKt.edit(dataStore$delegate, transform, continuation);
    }

    public final void updateBlocking(Function1 callback) {
        D_2.t(EmptyCoroutineContext.INSTANCE, new UpdateBlockingCall(this, callback, null));
    }

    /**
     * Only key is null-checked. l may be null and reaches SetLongCall unchanged.
     */
    public final Object setLong(Preferences.Key key, Long l) {
        Intrinsics.checkNotNullParameter(key, "key");
        return D_2.t(EmptyCoroutineContext.INSTANCE, new SetLongCall(this, key, l, null));
    }
}
