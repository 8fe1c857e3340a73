/*
 * Holds the lowercase hex alphabet that toHex indexes by a nibble value from 0 to 15.
 */
package net.velvitro.lumbre;

public final class UpdaterPluginKt {
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();
}
