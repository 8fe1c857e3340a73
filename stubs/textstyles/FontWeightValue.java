/* Made-up name of Glance's FontWeight (400 normal, 500 medium, 700 bold). */
package textstyles;

public final class FontWeightValue {
    public final int weight;

    public FontWeightValue(int weight) {
        this.weight = weight;
    }
}
