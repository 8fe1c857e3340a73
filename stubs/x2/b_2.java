/* Stand-in for the platform version check (push library): true from Android 8 (API 26) on. */
package x2;

import android.os.Build;

public final class b_2 {
    private b_2() {}

    public static boolean b() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
