/* Made-up name of a padding value (dp). */
package modifiers;

public final class PaddingValue {
    public final float value;

    public PaddingValue(float value) {
        this.value = value;
    }
}
