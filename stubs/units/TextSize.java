/* Made-up long name of Compose's TextUnit; the same class as E.c_2. */
package units;

public class TextSize extends E.c_2 {
    public TextSize(long packed) {
        super(packed);
    }
}
