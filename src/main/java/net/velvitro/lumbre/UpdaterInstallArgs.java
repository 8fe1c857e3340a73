/*
 * Holds a file path and a SHA-256 text for an install command; both start as empty strings rather
 * than null.
 */
package net.velvitro.lumbre;

import app.tauri.annotation.InvokeArg;

@InvokeArg
public final class UpdaterInstallArgs {
    public static final int $stable = 8;
    private String path = "";
    private String sha256 = "";

    public final String getPath() {
        return this.path;
    }

    public final String getSha256() {
        return this.sha256;
    }

    public final void setPath(String path) {
        this.path = path;
    }

    public final void setSha256(String sha256) {
        this.sha256 = sha256;
    }
}
