/*
 * Forwards the lifecycle events of whatever owner it is registered on to static native hooks on
 * Rust. Create calls Rust.create, then Rust.wryCreate. Start, resume, pause and stop each map to a
 * single call, while onDestroy keeps DefaultLifecycleObserver's empty default.
 */
package net.velvitro.lumbre;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class WryLifecycleObserver implements DefaultLifecycleObserver {
    /**
     * Holds no state, so one shared instance can be registered on any owner.
     */
    public static final WryLifecycleObserver instance = new WryLifecycleObserver();

    @Override
    public final void onResume(LifecycleOwner owner) {
        Rust.resume();
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Rust.create();
        Rust.wryCreate();
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        Rust.pause();
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Rust.start();
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Rust.stop();
    }
}
