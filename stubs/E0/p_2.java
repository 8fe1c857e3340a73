/* Obfuscated name of a padding value (dp). */
package E0;

public final class p_2 {
    public final float value;

    public p_2(float value) {
        this.value = value;
    }
}
