/* Obfuscated name of the Compose runtime's restart scope: `d` is the restart lambda (composer, changed). */
package s;

public final class L_2 {
    public X3.e_2 d;
}
