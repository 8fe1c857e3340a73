/* Obfuscated name of the Kotlin compiler's string concatenation helpers. */
package s;

public final class s_2 {
    private s_2() {}

    /** prefix + number + suffix */
    public static String b(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** first + second + third */
    public static String c(String first, String second, String third) {
        return first + second + third;
    }
}
