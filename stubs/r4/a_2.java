/*
 * Obfuscated name shared by several library helpers: the emoji library's default config lookup
 * (`i`), Compose's Color(…) (`b`, `a`) and Glance modifiers (`g` corner radius, `B` bottom padding,
 * `R` a padding value).
 */
package r4;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.colorspace.ColorSpace;

import R0.x_2;
import q0.q_2;

public final class a_2 {
    /** The intent action a system emoji font provider answers to. */
    public static final String LOAD_EMOJI_FONT = "androidx.content.action.LOAD_EMOJI_FONT";

    private a_2() {}

    /** Color(argb), packed. */
    public static long b(long argb) {
        return ColorKt.Color(argb);
    }

    /** Color(red, green, blue, alpha, colorSpace), packed. */
    public static long a(float red, float green, float blue, float alpha, ColorSpace colorSpace) {
        return ColorKt.Color(red, green, blue, alpha, colorSpace);
    }

    /** cornerRadius */
    public static w0.m_2 g(w0.m_2 modifier, float radius) {
        return modifier.cornerRadius(radius);
    }

    /** padding(bottom = …), the other sides left at 0 (mask 11). */
    public static w0.m_2 B(w0.m_2 modifier, float bottom, float unused, int mask) {
        return modifier.padding(0, 0, 0, bottom);
    }

    /** A padding value in dp. */
    public static E0.p_2 R(int dp) {
        return new E0.p_2(dp);
    }

    /** The config for the device's system emoji font provider, or null when it has none. */
    public static x_2 i(Context context) {
        for (ResolveInfo info : context.getPackageManager().queryIntentContentProviders(new Intent(LOAD_EMOJI_FONT), 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                return new x_2(new q_2(context, provider.authority));
            }
        }
        return null;
    }
}
