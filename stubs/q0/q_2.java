/* Stand-in for the emoji library's font-request metadata loader: reads the font from its provider on `q`. */
package q0;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.Executor;

public final class q_2 implements i {
    public final Object o = new Object();
    public Executor q;
    private final Context context;
    private final String authority;

    public q_2(Context context, String authority) {
        this.context = context;
        this.authority = authority;
    }

    @Override
    public void a(l_2 callback) {
        Executor executor;
        synchronized (o) {
            executor = q;
        }
        // A null q throws here, while the library's loader makes its own background executor when
        // none was set.
        executor.execute(() -> {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse("content://" + authority + "/emoji"))) {
                if (in == null) {
                    throw new IllegalStateException("The emoji font provider " + authority + " gave no font");
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                callback.loaded(out.toByteArray());
            } catch (Throwable t) {
                callback.failed(t);
            }
        });
    }
}
