/* Stand-in for the push library's executors; kind 0 is the direct executor (runs on the caller's thread). */
package P0;

import java.util.concurrent.Executor;

public final class d_2 implements Executor {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
