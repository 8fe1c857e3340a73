/*
 * Exercises code that other libraries call into: a push intent retried on status 402, a push
 * handler that throws, a transport event routed to a registered backend, and emoji font loading
 * from a system provider. Each test wires the collaborators itself, so the assertions show what
 * goes in and what the calling side gets back.
 */
package app.tasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.ByteArrayInputStream;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs that outside libraries start: the test does the host library's part. */
@RunWith(RobolectricTestRunner.class)
public class HostLibrariesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pushIntentFallsBackToBindingOnlyAfter402() throws Exception {
        List<Intent> handled = new CopyOnWriteArrayList<>();
        // The handler is a static field, so the value set here stays in place after this test.
        G3.n_2.handler = new G3.k_2() {
            @Override
            public void b(Intent intent) {
                handled.add(intent);
            }
        };
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        RetryOn402Interceptor interceptor = new RetryOn402Interceptor(context, push, true);
        // A result other than 402 comes back unchanged, and the handler is not called.
        J2.r_2 started = J2.r_2.completed(200);
        assertSame(started, interceptor.c(started));
        assertTrue(handled.isEmpty());

        // On 402 the push intent goes to the handler, and the new result completes with 403; it is
        // awaited with a limit of 5000.
        J2.r_2 bound = (J2.r_2) interceptor.c(J2.r_2.completed(402));
        assertTrue(bound.await(5000));
        assertEquals(403, bound.f());
        assertEquals(Collections.singletonList(push), handled);
    }

    @Test
    public void handlerFailureStillCompletesThePushTask() {
        J2.i completer = new J2.i();
        G3.k_2 failing = new G3.k_2() {
            @Override
            public void b(Intent intent) {
                throw new IllegalStateException("boom");
            }
        };
        try {
            // The completer's task must end complete even when the handler throws; the catch lets
            // the exception through without failing the test.
            new TaskRunnable(failing, new Intent(), completer, 0).run();
        } catch (IllegalStateException expected) {
            assertEquals("boom", expected.getMessage());
        }
        assertTrue(completer.task.isComplete());
    }

    @Test
    public void transportEventGoesToItsRegisteredBackendInsideTheGuard() {
        d2.BackendRegistry registry = new d2.BackendRegistry();
        registry.register("cct", new a2.c_2());
        j2.h_2 store = new j2.h_2();
        // Runnable::run makes the executor run work on the calling thread, so storage is done by
        // the time schedule returns.
        h2.b_2 scheduler = new h2.b_2(Runnable::run, registry, store);
        c2.h_2 event = new c2.h_2("hola", Collections.singletonMap("k", "v"));
        scheduler.schedule(new c2.i("cct"), event, new B3.h_2(0));
        // An event for a name with no registered backend stores nothing, which is why only one
        // stored event remains.
        scheduler.schedule(new c2.i("missing"), event, new B3.h_2(0));
        List<j2.h_2.Stored> stored = store.storedEvents();
        assertEquals(1, stored.size());
        assertEquals("cct", stored.get(0).backendName);
        assertEquals("hola", stored.get(0).event.payload);
        assertEquals("v", stored.get(0).event.metadata.get("k"));
        // Besides the caller's metadata, the stored event gains an sdk-version entry, expected
        // here to be 35.
        assertEquals("35", stored.get(0).event.metadata.get("sdk-version"));
    }

    /** Loads the emoji font metadata as the library's initializer does; what the callback got. */
    private Object loadEmojiFont() throws Exception {
        // The latch and the one-slot array carry whichever callback fires from the worker thread
        // back to the test.
        CountDownLatch reported = new CountDownLatch(1);
        Object[] outcome = new Object[1];
        ThreadPoolExecutor pool = new f1.d_2(context).load(new x1.V() {
            @Override
            public void loaded(byte[] fontData) {
                outcome[0] = fontData;
                reported.countDown();
            }

            @Override
            public void M(Throwable throwable) {
                outcome[0] = throwable;
                reported.countDown();
            }
        });
        assertTrue(reported.await(5, TimeUnit.SECONDS));
        // The pool returned by load has to shut down once the single load ends, otherwise
        // awaitTermination gives false.
        assertTrue(pool.awaitTermination(5, TimeUnit.SECONDS));
        return outcome[0];
    }

    @Test
    public void emojiFontIsLoadedFromTheSystemProviderOnAWorkerPool() throws Exception {
        // The provider is marked as belonging to a system app and resolved for the font load
        // intent, and its content URI yields three bytes.
        ProviderInfo provider = new ProviderInfo();
        provider.authority = "fonts.emoji";
        provider.applicationInfo = new ApplicationInfo();
        provider.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        ResolveInfo resolved = new ResolveInfo();
        resolved.providerInfo = provider;
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(new Intent(r4.a_2.LOAD_EMOJI_FONT), resolved);
        shadowOf(context.getContentResolver()).registerInputStream(Uri.parse("content://fonts.emoji/emoji"),
                new ByteArrayInputStream(new byte[] {1, 2, 3}));
        assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) loadEmojiFont());
    }

    @Test
    public void emojiFontLoadFailureIsReportedAndThePoolShutDown() throws Exception {
        // With no provider registered, the failure callback receives an exception with this
        // message.
        assertEquals("EmojiCompat font provider not available on this device.", ((Throwable) loadEmojiFont()).getMessage());
    }
}
