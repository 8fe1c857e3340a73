/* Obfuscated name of Glance's Action. */
package z0;

import androidx.glance.action.Action;

public class f_2 {
    public final Action real;

    public f_2(Action real) {
        this.real = real;
    }
}
