/* Stand-in for the app's native core: it records each lifecycle call it receives, in order. */
package net.velvitro.lumbre;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class Rust {
    public static final List<String> calls = new CopyOnWriteArrayList<>();

    private Rust() {}

    public static void create() { calls.add("create"); }

    public static void wryCreate() { calls.add("wryCreate"); }

    public static void start() { calls.add("start"); }

    public static void resume() { calls.add("resume"); }

    public static void pause() { calls.add("pause"); }

    public static void stop() { calls.add("stop"); }
}
