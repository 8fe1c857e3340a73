/* Obfuscated name of the Compose runtime's restart scope: `d` is the restart lambda (composer, changed). */
package s;

import kotlin.jvm.functions.Function2;

public final class L_2 {
    public Function2 d;
}
