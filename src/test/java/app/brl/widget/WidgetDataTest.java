/*
 * Checks the widgets' data loaders against a local backend built from a seed file before each test
 * and closed after it. Storage points at that backend and holds a token, so the loaders act as
 * signed in. Loaders run as the widgets run them, inside an IO-dispatched coroutine. The backend's
 * request count tells a network load apart from a cache hit. Freshness rests on fetched- stamp
 * files in the widget cache directory, which expireStamps backdates to force a refetch or a stale
 * fallback.
 */
package app.brl.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.widget.WidgetHelpers;

import backend.LumbreBackend;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.WidgetStorage;

@RunWith(RobolectricTestRunner.class)
public class WidgetDataTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private LumbreBackend backend;

    /**
     * Each top-level key of change replaces the seed's key of the same name; a null change keeps
     * the seed as it is.
     */
    private void startBackend(String change) throws Exception {
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8));
        if (change != null) {
            JSONObject changes = new JSONObject(change);
            // JSONObject.keys() gives an Iterator, so the method reference turns it into an
            // Iterable for the for-each loop.
            for (String key : (Iterable<String>) changes::keys) {
                seed.put(key, changes.get(key));
            }
        }
        backend = LumbreBackend.start(seed.toString());
        WidgetStorage.setBaseUrl(context, backend.baseUrl());
        WidgetStorage.writeToken(context, "demo-token");
    }

    @Before
    public void start() throws Exception {
        startBackend(null);
    }

    @After
    public void stop() {
        backend.close();
    }

    /** Runs a widget loader as the widgets do: withContext(Dispatchers.IO) { … }. */
    @SuppressWarnings("unchecked")
    private static Object load(Function2<?, ?, ?> loader) throws InterruptedException {
        // runBlocking holds the test thread while withContext moves the loader onto
        // Dispatchers.IO. The raw casts let a Java lambda pass the loader and the continuation
        // where Kotlin's suspend function type is expected.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> BuildersKt.withContext(Dispatchers.getIO(), (Function2) loader, (Continuation) continuation));
    }

    private void expireStamps() throws Exception {
        // Writes a time one minute in the past into every fetched- stamp, so the next load treats
        // each cached copy as old and asks the backend again.
        for (File stamp : WidgetStorage.cacheDir(context).listFiles((dir, name) -> name.startsWith("fetched-"))) {
            Files.write(stamp.toPath(), String.valueOf(System.currentTimeMillis() - 60_000).getBytes());
        }
    }

    @Test
    public void todayIsFetchedThenServedFromTheFreshCacheThenFromTheCacheOnFailure() throws Exception {
        // First load with nothing cached: one request, and the seed's three tasks give done 1,
        // total 3, pending 2.
        TaskListResult fresh = (TaskListResult) load(new TodayFetcher(context, null));
        assertEquals(3, fresh.tasks.size());
        assertEquals(Arrays.asList(1, 3, 2), Arrays.asList(fresh.done, fresh.total, fresh.pending));
        assertFalse(fresh.stale);
        assertEquals(1, backend.requests());

        // A second load while the stamp is fresh returns an equal result and the request count
        // stays at one, so it came from the cache.
        assertEquals(fresh, load(new TodayFetcher(context, null)));
        assertEquals(1, backend.requests());

        // With stamps expired and the backend closed, the refetch fails and the loader falls back
        // to the cached tasks, flagged stale.
        expireStamps();
        backend.close();
        TaskListResult cached = (TaskListResult) load(new TodayFetcher(context, null));
        assertTrue(cached.stale);
        assertEquals(fresh.tasks, cached.tasks);
    }

    @Test
    public void signedOutLoadersMakeNoRequest() throws Exception {
        // An empty token counts as signed out: each loader returns its own signed-out value and
        // none of them reaches the backend.
        WidgetStorage.writeToken(context, "");
        assertSame(ListLoading.INSTANCE, load(new TodayFetcher(context, null)));
        assertSame(SignedOutState.INSTANCE, load(new ContextLoader(context, null)));
        assertSame(TodayUnauthorized.INSTANCE, FetchTodayCoroutineKt.fetchBrlToday(context));
        assertEquals(0, backend.requests());
    }

    @Test
    public void brlTodayParsesEntryMarkersAndKeepsTheGoodCopyOverABadAnswer() throws Exception {
        DaySuccess day = (DaySuccess) FetchTodayCoroutineKt.fetchBrlToday(context);
        assertEquals("2026-12-16", day.date);
        // Entries keep the backend's order, a missing time becomes an empty string, and the
        // boolean carries the entry's marker.
        assertEquals(Arrays.asList(
                new BrlEntry("b1", "08:10", true, "Idea: agrupar las compras"),
                new BrlEntry("b2", "", false, "Nota sin hora"),
                new BrlEntry("b4", "13:05", false, "Sin marca")), day.entries);
        // An entry without id or time can still go in a set.
        assertEquals(1, new HashSet<>(Arrays.asList(new BrlEntry(null, null, false, "Nota"), new BrlEntry(null, null, false, "Nota"))).size());

        // With stamps expired the next call refetches; this server answers 200 with a body that is
        // not JSON, so the earlier entries come back marked stale.
        expireStamps();
        HttpServer broken = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        broken.createContext("/", exchange -> {
            byte[] body = "<html>oops".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        broken.start();
        try {
            WidgetStorage.setBaseUrl(context, "http://127.0.0.1:" + broken.getAddress().getPort());
            DaySuccess fallback = (DaySuccess) FetchTodayCoroutineKt.fetchBrlToday(context);
            assertTrue(fallback.stale);
            assertEquals(day.entries, fallback.entries);
        } finally {
            broken.stop(0);
        }
    }

    @Test
    public void weekAndUpcomingLoadHabitsAndDays() throws Exception {
        WeekResult week = (WeekResult) load(new ContextLoader(context, null));
        assertEquals("2026-12-14", week.from);
        assertEquals(7, week.days.size());
        // Habits come in seed order: the first counts toward a daily goal, the second tracks
        // consistency as done of total, and the third has no emoji.
        Habit reading = (Habit) week.habits.get(0);
        assertEquals(Arrays.asList("contador", 1, 2), Arrays.asList(reading.kind, reading.todayCount, reading.dailyGoal));
        Habit running = (Habit) week.habits.get(1);
        assertEquals(Arrays.asList(6, 8), Arrays.asList(running.consistencyDone, running.consistencyTotal));
        assertNull(((Habit) week.habits.get(2)).emoji);

        // The first summary of the upcoming days is today with its pending count, and the next one
        // holds the following day's tasks.
        WeekResult upcoming = (WeekResult) load(new WidgetSuspendLambda(context, null));
        DaySummary today = (DaySummary) upcoming.days.get(0);
        assertEquals(Arrays.asList("2026-12-16", 2), Arrays.asList(today.date, today.pending));
        assertEquals("Revisar presupuesto", ((Task) ((List<?>) ((DaySummary) upcoming.days.get(1)).tasks).get(0)).content);
    }

    @Test
    public void upcomingDaysAreClampedToOneToFourteenInUrlAndCacheKey() throws Exception {
        // Asking for 30 days gives 14 and asking for 0 gives 1. The clamped count also names the
        // cache file and its stamp, so the directory holds exactly these four files.
        assertEquals(14, ((WeekResult) WidgetHelpers.fetchUpcoming(context, 30, false)).days.size());
        assertEquals(1, ((WeekResult) WidgetHelpers.fetchUpcoming(context, 0, false)).days.size());
        List<String> cached = Arrays.stream(WidgetStorage.cacheDir(context).list()).sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList("__upcoming___1.json", "__upcoming___14.json",
                "fetched-__upcoming___1.txt", "fetched-__upcoming___14.txt"), cached);
    }

    @Test
    public void taskFieldsTurnJsonNullAndEmptyIntoNull() throws Exception {
        // Both null and empty strings become null for time and section, missing done and
        // rolledOver default to false, and the bare element 5 is skipped.
        List<Task> tasks = WidgetHelpers.parseTasks(new org.json.JSONArray(
                "[{\"id\":\"a\",\"content\":\"x\",\"time\":null,\"section\":\"\"},"
                        + "{\"id\":\"b\",\"content\":\"y\",\"time\":\"\",\"section\":null,\"done\":true,\"rolledOver\":true}, 5]"));
        assertEquals(Arrays.asList(new Task("a", "x", null, false, false, null), new Task("b", "y", null, true, true, null)), tasks);
        JSONObject counts = new JSONObject("{\"done\": null, \"total\": \"many\"}");
        // A JSON null and an absent key both give null, but the non-numeric string "many" gives 0.
        assertNull(WidgetHelpers.optIntOrNull(counts, "done"));
        assertNull(WidgetHelpers.optIntOrNull(counts, "pending"));
        assertEquals(Integer.valueOf(0), WidgetHelpers.optIntOrNull(counts, "total"));
    }
}
