/*
 * Carries the single light flag that a command passes to the system-bars call; the flag starts as
 * true.
 */
package net.velvitro.lumbre;

import app.tauri.annotation.InvokeArg;

@InvokeArg
public final class SystemBarsAppearanceArgs {
    public static final int $stable = 8;

    private boolean light = true;

    public final boolean getLight() {
        return this.light;
    }

    public final void setLight(boolean light) {
        this.light = light;
    }
}
