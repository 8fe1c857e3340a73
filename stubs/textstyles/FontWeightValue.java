/* Made-up long name of Glance's FontWeight; the same class as I0.c_2. */
package textstyles;

public class FontWeightValue extends I0.c_2 {
    public FontWeightValue(int weight) {
        super(weight);
    }
}
