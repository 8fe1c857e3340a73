/* Made-up long name of Glance's ColorProvider; the same type as J0.a_2. */
package colorsources;

public interface ColorSource extends J0.a_2 {}
