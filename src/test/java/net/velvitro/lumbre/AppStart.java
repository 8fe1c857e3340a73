package net.velvitro.lumbre;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import android.view.View;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import app.brl.widget.BrlTodayWidgetReceiver;
import app.brl.widget.ContextLoader;
import app.brl.widget.FetchTodayCoroutineKt;
import app.brl.widget.HabitsWidgetReceiver;
import app.brl.widget.SoploWidgetReceiver;
import app.brl.widget.TodayFetcher;
import app.brl.widget.TodayWidgetReceiver;
import app.brl.widget.UpcomingWidgetReceiver;
import app.brl.widget.WidgetSuspendLambda;
import app.brl.widget.WidgetViews;
import app.tauri.plugin.PluginManager;

import backend.LumbreBackend;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import storage.WidgetStorage;

/**
 * The README's start: launches MainActivity as a phone would, sends the page's plug-in commands
 * from a JSON file (-Dlumbre.commands, default start/commands.json) and prints each answer.
 * "$APK" and "$APK_SHA256" in the arguments stand for an APK file made on the spot. Then it starts
 * the backend stand-in from its seed (-Dlumbre.seed, default stubs/backend/seed.json), points the
 * widget settings at it, prints what each widget loader gets, starts each widget through its
 * receiver as a launcher does and prints it, then toggles a task from a widget row and prints the
 * widgets again.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        // setup() takes the activity through create, start and resume before any plug-in command
        // is sent; NativeShellTest expects Rust.calls to read create, wryCreate, start, resume at
        // this point.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity started; native core calls: " + Rust.calls);
        // The phone's part: free storage and the "install unknown apps" permission granted.
        ShadowStatFs.registerStats(new File(activity.getExternalFilesDir(null), "updates"), 1 << 20, 1 << 19, 1 << 19);
        // With the stats registered above (2^19 free blocks of Robolectric's 4096 bytes, about 2
        // GiB), a download command in the file passes the free-space check that UpdaterPluginTest
        // exercises.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // The bytes are not a real APK: UpdaterPluginTest shows that install only needs the sha256
        // to match before it streams the file into a session.
        byte[] apk = "APK made on the spot".getBytes(StandardCharsets.UTF_8);
        // The name follows the Lumbre_<version>_universal.apk pattern that the download command
        // gives its files.
        File apkFile = new File(activity.getCacheDir(), "Lumbre_1.2_universal.apk");
        Files.write(apkFile.toPath(), apk);
        // The digest is taken from the same bytes that were written, so "$APK_SHA256" always
        // matches the file that "$APK" names.
        String sha256 = UpdaterPlugin.toHex(MessageDigest.getInstance("SHA-256").digest(apk));

        // A relative path resolves against the working directory of the test JVM.
        String file = System.getProperty("lumbre.commands", "start/commands.json");
        JSONArray commands = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (int i = 0; i < commands.length(); i++) {
            JSONObject command = commands.getJSONObject(i);
            // "$APK_SHA256" must be replaced first because "$APK" is its prefix. Done the other
            // way round, "$APK_SHA256" would become "/…/Lumbre_1.2_universal.apk_SHA256".
            String args = (command.has("args") ? command.getJSONObject("args") : new JSONObject()).toString()
                    .replace("$APK_SHA256", sha256).replace("$APK", apkFile.getAbsolutePath());
            String plugin = command.getString("plugin");
            String name = command.getString("command");
            // This waits up to 10 s for the plug-in's answer. The looper idle that follows runs
            // any main-thread work the command posted, before the answer is printed.
            JSONObject answer = PluginManager.run(plugin, name, args).answer(10000);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(plugin + "." + name + " " + args + "\n  -> " + answer);
            // Only the command name is matched, so an "install" of any plug-in triggers the
            // installer's part.
            if ("install".equals(name)) {
                answerAsTheInstaller(activity);
            }
        }

        // The widgets' backend: its stand-in on this machine, and the widget settings pointed at it.
        String seed = LumbreBackend.movedToToday(new String(
                Files.readAllBytes(Paths.get(System.getProperty("lumbre.seed", "stubs/backend/seed.json"))), StandardCharsets.UTF_8));
        try (LumbreBackend backend = LumbreBackend.start(seed)) {
            WidgetStorage.setBaseUrl(activity, backend.baseUrl());
            WidgetStorage.writeToken(activity, new JSONObject(seed).getString("token"));
            System.out.println("backend stand-in at " + backend.baseUrl());
            // Each loader is a Function2 that load runs on Dispatchers.IO; its result is printed
            // through toString.
            System.out.println("today (TodayFetcher): " + load(new TodayFetcher(activity, null)));
            System.out.println("habits of the week (ContextLoader): " + load(new ContextLoader(activity, null)));
            System.out.println("next 7 days (WidgetSuspendLambda): " + load(new WidgetSuspendLambda(activity, null)));
            // fetchBrlToday is called as a plain function here, not through load.
            System.out.println("BRL today (fetchBrlToday): " + FetchTodayCoroutineKt.fetchBrlToday(activity));

            // The launcher: each widget placed in a cell and started through its own receiver, then
            // shown as AppWidgetManager holds it: its texts and where its taps lead (null: no activity).
            String[] names = {"Hoy", "H\u00e1bitos de la semana", "Soplo", "BRL", "A continuaci\u00f3n"};
            Class<?>[] receivers = {TodayWidgetReceiver.class, HabitsWidgetReceiver.class, SoploWidgetReceiver.class,
                BrlTodayWidgetReceiver.class, UpcomingWidgetReceiver.class};
            // Each pair is the width and height handed to WidgetViews.place for the matching
            // receiver.
            int[][] cells = {{250, 260}, {250, 180}, {110, 110}, {250, 180}, {320, 180}};
            int[] ids = new int[names.length];
            // boot runs once, before any widget is placed.
            WidgetViews.boot();
            for (int i = 0; i < names.length; i++) {
                // The cast is unchecked because the array holds Class<?>, which is why the method
                // suppresses "unchecked".
                ids[i] = WidgetViews.place(activity, (Class<? extends GlanceAppWidgetReceiver>) receivers[i], cells[i][0], cells[i][1]);
            }
            // These text snapshots are kept so that the wait after the tap can tell when a widget
            // has changed.
            List<List<String>> before = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                View view = WidgetViews.shown(activity, ids[i]);
                before.add(WidgetViews.texts(view));
                System.out.println("widget " + names[i] + " (id " + ids[i] + "): " + before.get(i));
                // The task rows of "A continuación" toggle tasks: that tap is shown once, below.
                if (i < names.length - 1) {
                    System.out.println("  taps open: " + WidgetViews.taps(view));
                }
            }
            // The widgets sit idle until their sessions end; then a tap on the first task row of
            // "A continuación" toggles that task through ToggleTaskAction, which refreshes every widget.
            WidgetViews.endSessions(activity);
            // Only the first view with a click listener is clicked, and break stops after it, so
            // exactly one task is toggled.
            for (View target : WidgetViews.views(WidgetViews.shown(activity, ids[4]))) {
                if (target.hasOnClickListeners()) {
                    System.out.println("tap on the first task row of A continuaci\u00f3n");
                    target.performClick();
                    break;
                }
            }
            // Only "Hoy" (0) and "A continuación" (4) are awaited, each until its texts differ
            // from the snapshot. The enhanced for's i is effectively final, so the lambda can read
            // before.get(i).
            for (int i : new int[] {0, 4}) {
                WidgetViews.shown(activity, ids[i], view -> !WidgetViews.texts(view).equals(before.get(i)));
            }
            // settle runs before the final load and prints, so they see the state after the
            // refresh.
            WidgetViews.settle();
            System.out.println("after the toggle, today (TodayFetcher): " + load(new TodayFetcher(activity, null)));
            for (int i = 0; i < names.length; i++) {
                System.out.println("widget " + names[i] + " (id " + ids[i] + "): " + WidgetViews.texts(WidgetViews.shown(activity, ids[i])));
            }
        }
    }

    /** Runs a widget loader as the widgets do: withContext(Dispatchers.IO) { … }. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object load(Function2<?, ?, ?> loader) throws InterruptedException {
        // runBlocking blocks the test thread until withContext returns the loader's result from
        // the IO dispatcher. The suspend block is seen from Java as a Function2 of scope and
        // continuation, and the raw casts bridge the loader's wildcard types.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> BuildersKt.withContext(Dispatchers.getIO(), (Function2) loader, (Continuation) continuation));
    }

    /** The phone's installer: once the session is committed it reports success to its status receiver. */
    private static void answerAsTheInstaller(MainActivity activity) throws Exception {
        // The install command's checks run off the calling thread while the status reads
        // "preparing". This polls every 10 ms for at most 500 rounds (about 5 s) and then carries
        // on whatever the status is.
        for (int i = 0; i < 500 && "preparing".equals(UpdateInstallState.status); i++) {
            Thread.sleep(10);
        }
        for (PackageInstaller.SessionInfo session : activity.getPackageManager().getPackageInstaller().getAllSessions()) {
            Intent action = new Intent(activity, UpdateInstallReceiver.class).setAction("net.velvitro.lumbre.INSTALL_RESULT");
            // FLAG_NO_CREATE returns null unless a PendingIntent with this request code (the
            // session id) and an equal intent already exists, so only sessions that carry the
            // app's status receiver are answered.
            PendingIntent receiver = PendingIntent.getBroadcast(activity, session.getSessionId(), action,
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
            if (receiver != null) {
                // FLAG_MUTABLE above lets this fill-in intent add EXTRA_STATUS; UpdaterPluginTest
                // shows that STATUS_SUCCESS turns the install state into "success".
                receiver.send(activity, 0, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
                System.out.println("  (installer: session " + session.getSessionId() + " installed)");
            }
        }
        // Idling runs the broadcast delivery to UpdateInstallReceiver on the main looper, before
        // the next command is sent.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
