/* Stand-in for the emoji loader's callback: passes the outcome on, then shuts its worker pool down. */
package q0;

import java.util.concurrent.ThreadPoolExecutor;

import x1.V;

public final class l_2 {
    private final V callback;
    private final ThreadPoolExecutor executor;

    public l_2(V callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    /**
     * It is handed raw font bytes, while the emoji library's callback gets a parsed MetadataRepo.
     */
    public void loaded(byte[] fontData) {
        try {
            callback.loaded(fontData);
        } finally {
            executor.shutdown();
        }
    }

    public void failed(Throwable throwable) {
        try {
            callback.M(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
