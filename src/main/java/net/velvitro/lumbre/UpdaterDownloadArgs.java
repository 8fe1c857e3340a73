/*
 * Holds the url, version string and expected size of a download command; the strings start empty
 * rather than null, and the size starts at zero.
 */
package net.velvitro.lumbre;

import app.tauri.annotation.InvokeArg;

@InvokeArg
public final class UpdaterDownloadArgs {
    public static final int $stable = 8;
    private long expectedSize;
    private String url = "";
    private String version = "";

    public final long getExpectedSize() {
        return this.expectedSize;
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getVersion() {
        return this.version;
    }

    public final void setExpectedSize(long expectedSize) {
        this.expectedSize = expectedSize;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final void setVersion(String version) {
        this.version = version;
    }
}
