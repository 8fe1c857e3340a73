/*
 * Volatile, so receiver writes reach other threads; status starts "idle", code -1.
 */
package net.velvitro.lumbre;

public final class UpdateInstallState {
    public static volatile String status = "idle";
    public static volatile int statusCode = -1;
    public static volatile String statusMessage;
}
