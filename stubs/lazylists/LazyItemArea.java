/* Made-up long name of Glance's LazyItemScope; A0.h_2 is the class behind it. */
package lazylists;

public interface LazyItemArea {}
