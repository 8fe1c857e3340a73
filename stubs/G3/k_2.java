/* Stand-in for the push library's intent service: the app's handler of one push-message intent. */
package G3;

import android.content.Intent;

public abstract class k_2 {
    public abstract void b(Intent intent);
}
