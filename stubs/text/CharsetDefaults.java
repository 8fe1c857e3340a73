/* Made-up long name of Kotlin's Charsets. */
package text;

import java.nio.charset.Charset;

public final class CharsetDefaults {
    public static final Charset UTF_8 = kotlin.text.Charsets.UTF_8;

    private CharsetDefaults() {}
}
