package net.velvitro.lumbre;

import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Looper;

import android.view.View;

import androidx.glance.appwidget.GlanceAppWidget;

import app.brl.widget.BrlWidget;
import app.brl.widget.ContextLoader;
import app.brl.widget.FetchTodayCoroutineKt;
import app.brl.widget.TodayFetcher;
import app.brl.widget.TodayGlanceWidget;
import app.brl.widget.TodayWidgetVariant;
import app.brl.widget.WidgetSuspendLambda;
import app.brl.widget.WidgetViews;
import app.tauri.plugin.PluginManager;

import backend.LumbreBackend;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;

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
 * widget settings at it and prints what each widget loader gets.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("MainActivity started; native core calls: " + Rust.calls);
        // The phone's part: free storage and the "install unknown apps" permission granted.
        ShadowStatFs.registerStats(new File(activity.getExternalFilesDir(null), "updates"), 1 << 20, 1 << 19, 1 << 19);
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        byte[] apk = "APK made on the spot".getBytes(StandardCharsets.UTF_8);
        File apkFile = new File(activity.getCacheDir(), "Lumbre_1.2_universal.apk");
        Files.write(apkFile.toPath(), apk);
        String sha256 = UpdaterPlugin.toHex(MessageDigest.getInstance("SHA-256").digest(apk));

        String file = System.getProperty("lumbre.commands", "start/commands.json");
        JSONArray commands = new JSONArray(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        for (int i = 0; i < commands.length(); i++) {
            JSONObject command = commands.getJSONObject(i);
            String args = (command.has("args") ? command.getJSONObject("args") : new JSONObject()).toString()
                    .replace("$APK_SHA256", sha256).replace("$APK", apkFile.getAbsolutePath());
            String plugin = command.getString("plugin");
            String name = command.getString("command");
            JSONObject answer = PluginManager.run(plugin, name, args).answer(10000);
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(plugin + "." + name + " " + args + "\n  -> " + answer);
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
            System.out.println("today (TodayFetcher): " + load(new TodayFetcher(activity, null)));
            System.out.println("habits of the week (ContextLoader): " + load(new ContextLoader(activity, null)));
            System.out.println("next 7 days (WidgetSuspendLambda): " + load(new WidgetSuspendLambda(activity, null)));
            System.out.println("BRL today (fetchBrlToday): " + FetchTodayCoroutineKt.fetchBrlToday(activity));

            // Each widget as a launcher shows it: its texts and where its taps lead (null: no activity).
            Object[][] widgets = {
                {"Hoy", new TodayWidgetVariant(1)}, {"Hábitos de la semana", new TodayWidgetVariant(2)},
                {"Soplo", new TodayWidgetVariant(0)}, {"BRL", new TodayGlanceWidget()}, {"A continuación", new BrlWidget()}};
            for (Object[] widget : widgets) {
                View view = WidgetViews.render(activity, (GlanceAppWidget) widget[1], 320, 220);
                System.out.println("widget " + widget[0] + ": " + WidgetViews.texts(view));
                // The task rows of "A continuación" toggle tasks: that tap is shown once, below.
                if (!(widget[1] instanceof BrlWidget)) {
                    System.out.println("  taps open: " + WidgetViews.taps(view));
                }
            }
            // A tap on the first task row of "A continuación" toggles that task through ToggleTaskAction.
            View upcoming = WidgetViews.render(activity, new BrlWidget(), 320, 220);
            for (View target : WidgetViews.views(upcoming)) {
                if (target.hasOnClickListeners()) {
                    target.performClick();
                    break;
                }
            }
            // The action drops the fetch stamps once the backend has the change.
            File todayStamp = new File(WidgetStorage.cacheDir(activity), "fetched-" + WidgetStorage.cacheFileName("__today__") + ".txt");
            for (int i = 0; i < 250 && todayStamp.exists(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            System.out.println("after the toggle, today (TodayFetcher): " + load(new TodayFetcher(activity, null)));
            System.out.println("widget A continuación: " + WidgetViews.texts(WidgetViews.render(activity, new BrlWidget(), 320, 220)));
        }
    }

    /** Runs a widget loader as the widgets do: withContext(Dispatchers.IO) { … }. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object load(Function2<?, ?, ?> loader) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> BuildersKt.withContext(Dispatchers.getIO(), (Function2) loader, (Continuation) continuation));
    }

    /** The phone's installer: once the session is committed it reports success to its status receiver. */
    private static void answerAsTheInstaller(MainActivity activity) throws Exception {
        for (int i = 0; i < 500 && "preparing".equals(UpdateInstallState.status); i++) {
            Thread.sleep(10);
        }
        for (PackageInstaller.SessionInfo session : activity.getPackageManager().getPackageInstaller().getAllSessions()) {
            Intent action = new Intent(activity, UpdateInstallReceiver.class).setAction("net.velvitro.lumbre.INSTALL_RESULT");
            PendingIntent receiver = PendingIntent.getBroadcast(activity, session.getSessionId(), action,
                    PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE);
            if (receiver != null) {
                receiver.send(activity, 0, new Intent().putExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_SUCCESS));
                System.out.println("  (installer: session " + session.getSessionId() + " installed)");
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
