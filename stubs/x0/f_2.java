/* Obfuscated name of Glance's ActionParameters. */
package x0;

import androidx.glance.action.ActionParameters;

public class f_2 {
    public final ActionParameters real;

    public f_2(ActionParameters real) {
        this.real = real;
    }
}
