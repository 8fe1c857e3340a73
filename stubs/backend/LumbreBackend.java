/*
 * Stand-in for the app's backend (a server that is not part of this app): the JDK's HttpServer on
 * 127.0.0.1, port chosen at start, serving one account read from a seed JSON file. It checks the
 * bearer token (401 otherwise) and answers the widgets' requests from the seed's tasks, habits and
 * BRL entries; the toggle call sets a task's done state (the one sent, or the other one) for the
 * requests that follow.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LumbreBackend implements AutoCloseable {
    private static final Pattern TOGGLE = Pattern.compile("/api/tasks/([^/]+)/toggle");
    private final JSONObject account;
    private final HttpServer server;
    private final AtomicInteger requests = new AtomicInteger();

    private LumbreBackend(JSONObject account) throws IOException {
        this.account = account;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** Starts a backend for the account in seed (the JSON text of a seed file). */
    public static LumbreBackend start(String seed) throws IOException {
        try {
            return new LumbreBackend(new JSONObject(seed));
        } catch (JSONException e) {
            throw new IOException("Bad seed: " + e.getMessage(), e);
        }
    }

    /** The seed with its dates moved so that its "today" is the real today (its days keep their offsets). */
    public static String movedToToday(String seed) throws IOException {
        try {
            LocalDate seedToday = LocalDate.parse(new JSONObject(seed).getString("today"));
            long shift = java.time.temporal.ChronoUnit.DAYS.between(seedToday, LocalDate.now());
            Matcher dates = Pattern.compile("\\d{4}-\\d{2}-\\d{2}").matcher(seed);
            StringBuffer moved = new StringBuffer();
            while (dates.find()) {
                dates.appendReplacement(moved, LocalDate.parse(dates.group()).plusDays(shift).toString());
            }
            dates.appendTail(moved);
            return moved.toString();
        } catch (JSONException e) {
            throw new IOException("Bad seed: " + e.getMessage(), e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** How many requests it has answered. */
    public int requests() {
        return requests.get();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        int status = 200;
        String body;
        synchronized (account) {
            try {
                String path = exchange.getRequestURI().getPath();
                String query = exchange.getRequestURI().getQuery();
                Matcher toggle = TOGGLE.matcher(path);
                if (!("Bearer " + account.getString("token")).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                    status = 401;
                    body = "{\"error\":\"unauthorized\"}";
                } else if ("GET".equals(exchange.getRequestMethod()) && "/api/today".equals(path)) {
                    body = today().toString();
                } else if ("GET".equals(exchange.getRequestMethod()) && "/api/brl/today".equals(path)) {
                    if (account.optBoolean("brlAddon", false)) {
                        body = new JSONObject().put("date", day(0).toString()).put("entries", account.optJSONArray("brl")).toString();
                    } else {
                        status = 403;
                        body = "{\"error\":\"addon\"}";
                    }
                } else if ("GET".equals(exchange.getRequestMethod()) && "/api/upcoming".equals(path)) {
                    body = upcoming(query == null ? "" : query).toString();
                } else if ("POST".equals(exchange.getRequestMethod()) && toggle.matches()) {
                    JSONObject task = task(toggle.group(1));
                    if (task == null) {
                        status = 404;
                        body = "{\"error\":\"no task\"}";
                    } else {
                        String sent = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                        JSONObject request = sent.isEmpty() ? new JSONObject() : new JSONObject(sent);
                        task.put("done", request.has("done") ? request.getBoolean("done") : !task.optBoolean("done"));
                        body = new JSONObject().put("id", task.getString("id")).put("done", task.getBoolean("done")).toString();
                    }
                } else {
                    status = 404;
                    body = "{\"error\":\"not found\"}";
                }
            } catch (JSONException e) {
                status = 500;
                body = "{\"error\":\"seed\"}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private LocalDate day(int offset) {
        String today = account.optString("today", "");
        return (today.isEmpty() ? LocalDate.now() : LocalDate.parse(today)).plusDays(offset);
    }

    private JSONObject task(String id) throws JSONException {
        JSONArray tasks = account.getJSONArray("tasks");
        for (int i = 0; i < tasks.length(); i++) {
            if (id.equals(tasks.getJSONObject(i).getString("id"))) {
                return tasks.getJSONObject(i);
            }
        }
        return null;
    }

    /** The tasks of one day, with its done and pending counts. */
    private JSONObject dayOf(LocalDate date) throws JSONException {
        JSONArray all = account.getJSONArray("tasks");
        JSONArray tasks = new JSONArray();
        int done = 0;
        for (int i = 0; i < all.length(); i++) {
            JSONObject task = all.getJSONObject(i);
            if (date.toString().equals(task.optString("date"))) {
                tasks.put(new JSONObject(task.toString()));
                done += task.optBoolean("done") ? 1 : 0;
            }
        }
        return new JSONObject().put("date", date.toString()).put("tasks", tasks)
                .put("done", done).put("total", tasks.length()).put("pending", tasks.length() - done);
    }

    private JSONObject today() throws JSONException {
        JSONObject list = account.getJSONObject("list");
        if (!list.optBoolean("found", true)) {
            return new JSONObject().put("found", false).put("list", list.getString("name"));
        }
        return dayOf(day(0)).put("found", true).put("list", list.getString("name"));
    }

    private JSONObject upcoming(String query) throws JSONException {
        LocalDate from;
        int count;
        if (query.contains("week=1")) {
            from = day(0).with(DayOfWeek.MONDAY);
            count = 7;
        } else {
            Matcher days = Pattern.compile("days=(\\d+)").matcher(query);
            from = day(0);
            count = days.find() ? Integer.parseInt(days.group(1)) : 7;
        }
        JSONArray list = new JSONArray();
        for (int i = 0; i < count; i++) {
            list.put(dayOf(from.plusDays(i)));
        }
        return new JSONObject().put("from", from.toString()).put("days", list)
                .put("habits", account.optJSONArray("habits") == null ? new JSONArray() : account.getJSONArray("habits"));
    }
}
