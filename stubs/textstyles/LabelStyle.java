/* Made-up long name of Glance's TextStyle; the same class as I0.h_2. */
package textstyles;

public class LabelStyle extends I0.h_2 {
    public LabelStyle(J0.a_2 color, E.c_2 fontSize, I0.c_2 fontWeight, FontStyleValue decoration, int mask) {
        super(color, fontSize, fontWeight, decoration, mask);
    }
}
