/* Made-up long name of Glance's TextDecoration (0 none, 1 underline, 2 line-through). */
package textstyles;

public final class FontStyleValue {
    public final int decoration;

    public FontStyleValue(int decoration) {
        this.decoration = decoration;
    }
}
