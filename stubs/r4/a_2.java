/* Stand-in for the emoji library's default config lookup (`i`). */
package r4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import R0.x_2;
import q0.q_2;

public final class a_2 {
    /** The intent action a system emoji font provider answers to. */
    public static final String LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";

    private a_2() {}

    /** The config for the device's system emoji font provider, or null when it has none. */
    public static x_2 i(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent(LOAD_EMOJI_FONT), 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                // Only the authority is kept, while the library also requests the font with the
                // provider's package and signatures.
                return new x_2(new q_2(context, provider.authority));
            }
        }
        return null;
    }
}
