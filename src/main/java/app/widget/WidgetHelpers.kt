/*
 * Builds the widget's results for a day's entries, task lists and an upcoming or week dashboard,
 * either from cached JSON strings in WidgetStorage or from an authenticated GET request.
 * fetchUpcoming is the network path. It needs a token, turns the days/week arguments into a query
 * and a cache key, and serves the cached dashboard when the fetch stamp is under ten seconds old
 * and holds data. Otherwise it fetches the JSON, parses it and writes the raw body back. Each
 * parser takes a stale flag, which is true for cache reads and false for fresh data. A missing,
 * unreadable or failing source falls back to the cache or to an empty stale result instead of
 * throwing.
 */
package app.widget

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import app.brl.widget.BrlEntry
import app.brl.widget.DayResult
import app.brl.widget.DaySuccess
import app.brl.widget.DaySummary
import app.brl.widget.Habit
import app.brl.widget.ListState
import app.brl.widget.SignedOutState
import app.brl.widget.Task
import app.brl.widget.TaskListHolder
import app.brl.widget.TaskListResult
import app.brl.widget.WeekResult
import org.json.JSONObject
import storage.WidgetStorage

internal object WidgetHelpers {
    private const val KEY_CACHE = "brl:today"
    private const val CACHE_KEY_UPCOMING_WEEK = "__week__"
    private const val CACHE_KEY_UPCOMING_PREFIX = "__upcoming__:"
    private const val CONNECT_TIMEOUT = 15000
    private const val ENDPOINT_UPCOMING = "/api/upcoming"

    fun loadFromCache(context: Context): DayResult {
        // A missing cache entry and a body that fails to parse give the same result: an empty,
        // stale DaySuccess with a null date.
        val parsedObj = WidgetStorage.readCache(context, KEY_CACHE) ?: return DaySuccess(null, emptyList<BrlEntry>(), true)
        val parsed = runCatching { parseEntryList(JSONObject(parsedObj), true) }.getOrNull()
        return parsed ?: DaySuccess(null, emptyList<BrlEntry>(), true)
    }

    @JvmStatic
    fun loadTasksFromCache(context: Context, cacheKey: String): ListState {
        val cached = WidgetStorage.readCache(context, cacheKey)
            ?: return TaskListResult(emptyList<Task>(), null, null, null, true)
        return runCatching {
            val obj = JSONObject(cached)
            // Counts absent from the cached JSON stay null rather than becoming 0, so callers can
            // tell unknown from zero.
            TaskListResult(parseTasks(obj.optJSONArray("tasks")), optIntOrNull(obj, "done"), optIntOrNull(obj, "total"), optIntOrNull(obj, "pending"), true)
        }.getOrElse {
            TaskListResult(emptyList<Task>(), null, null, null, true)
        }
    }

    fun loadUpcomingFromCache(context: Context, cacheKey: String): TaskListHolder {
        val cached = WidgetStorage.readCache(context, cacheKey)
            ?: return WeekResult(null, emptyList<DaySummary>(), emptyList<Habit>(), true)
        return runCatching { parseDashboard(JSONObject(cached), true) }.getOrElse {
            WeekResult(null, emptyList<DaySummary>(), emptyList<Habit>(), true)
        }
    }

    @JvmStatic
    fun fetchUpcoming(context: Context, days: Int?, week: Boolean): TaskListHolder {
        val token = WidgetStorage.readToken(context)
            ?: return SignedOutState
        // The days value is defaulted and clamped, so null gives "?days=7" and 30 gives
        // "?days=14"; the week form ignores days entirely.
        val path = if (week) "?week=1" else "?days=${(days ?: 7).coerceIn(1, 14)}"
        // The key uses the same clamp as the query, so each distinct request gets its own entry,
        // for example "__upcoming__:14".
        val cacheKey: String = if (week) CACHE_KEY_UPCOMING_WEEK else CACHE_KEY_UPCOMING_PREFIX + (days ?: 7).coerceIn(1, 14)
        if (isFetchedRecently(context, cacheKey)) {
            val local = loadUpcomingFromCache(context, cacheKey)
            // A recent but empty cached dashboard is not trusted and falls through to a network
            // fetch; a non-empty one is returned with stale set to false.
            if (local is WeekResult && (local.days.isNotEmpty() || local.habits.isNotEmpty())) {
                return WeekResult(local.from, local.days, local.habits, false)
            }
        }
        // fetchJson returns null on any non-200 status or exception, and in that case the stale
        // cached copy is returned.
        val raw = fetchJson(CONNECT_TIMEOUT, WidgetStorage.baseUrl(context) + ENDPOINT_UPCOMING + path, token)
            ?: return loadUpcomingFromCache(context, cacheKey)
        return runCatching {
            // The body is parsed in full before it is written, so a body that fails to parse
            // never replaces a good cache entry.
            val obj = JSONObject(raw)
            parseDashboard(obj, false).also { WidgetStorage.writeCache(context, cacheKey, raw) }
        }.getOrElse {
            loadUpcomingFromCache(context, cacheKey)
        }
    }

    fun appWidgetKey(appWidgetId: Int): String = "appWidget-$appWidgetId"

    @JvmStatic
    fun isLargeFontScale(context: Context): Boolean = context.resources.configuration.fontScale >= 1.3f

    @JvmStatic
    fun parseTasks(tasksArr: org.json.JSONArray?): List<Task> {
        if (tasksArr == null) return emptyList()
        return (0 until tasksArr.length()).mapNotNull { index ->
            val task = tasksArr.optJSONObject(index) ?: return@mapNotNull null
            // For time and section, an explicit JSON null and an empty string both become null;
            // array elements that are not objects are skipped.
            Task(task.optString("id"), task.optString("content"), if (task.isNull("time")) null else task.optString("time").takeIf { it.isNotEmpty() }, task.optBoolean("done", false), task.optBoolean("rolledOver", false), if (task.isNull("section")) null else task.optString("section").takeIf { it.isNotEmpty() })
        }
    }

    @JvmStatic
    fun optIntOrNull(obj: JSONObject, name: String): Int? = if (!obj.has(name) || obj.isNull(name)) null else obj.optInt(name)

    // True when the cache key was fetched less than 10 seconds ago.
    @JvmStatic
    fun isFetchedRecently(context: Context, cacheKey: String): Boolean {
        val stamp = File(WidgetStorage.cacheDir(context), "fetched-${WidgetStorage.cacheFileName(cacheKey)}.txt")
        val age = if (!stamp.isFile) null else {
            // A stamp that cannot be read, is not a number, or lies in the future (negative age)
            // makes the key count as not recent.
            runCatching { stamp.readText().trim().toLong() }.getOrNull()?.let { System.currentTimeMillis() - it }?.takeIf { it >= 0 }
        }
        return age != null && age < 10_000L
    }

    @JvmStatic
    fun fetchJson(timeout: Int, url: String, token: String): String? {
        return runCatching {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.setRequestProperty("Authorization", "Bearer $token")
            connection.setRequestProperty("Accept", "application/json")
            connection.connectTimeout = timeout
            connection.readTimeout = timeout
            // For any status other than 200 the body is never read, and the null result sends the
            // caller to its cache fallback.
            if (connection.responseCode != 200) {
                connection.disconnect()
                null
            } else {
                val body = connection.inputStream.bufferedReader().use(BufferedReader::readText)
                connection.disconnect()
                body
            }
        }.getOrNull()
    }

    fun parseDashboard(obj: JSONObject, stale: Boolean): WeekResult {
        // A missing "days" array counts as empty, so the loop body and its !! only run when the
        // array exists.
        val days = (0 until (obj.optJSONArray("days") ?: org.json.JSONArray()).length()).mapNotNull { index ->
            val day = obj.optJSONArray("days")!!.optJSONObject(index) ?: return@mapNotNull null
            DaySummary(day.optString("date"), optIntOrNull(day, "pending"), parseTasks(day.optJSONArray("tasks")))
        }
        val habits = (0 until (obj.optJSONArray("habits") ?: org.json.JSONArray()).length()).mapNotNull { index ->
            val habit = obj.optJSONArray("habits")!!.optJSONObject(index) ?: return@mapNotNull null
            // When "consistency" is absent, both of its counts become null, while done and planned
            // default to 0.
            val consistency = habit.optJSONObject("consistency")
            Habit(
                habit.optString("id"),
                habit.optString("name"),
                habit.optInt("done", 0),
                habit.optInt("planned", 0),
                habit.optString("emoji").ifEmpty { null },
                habit.optString("kind").ifEmpty { null },
                consistency?.let { optIntOrNull(it, "done") },
                consistency?.let { optIntOrNull(it, "total") },
                optIntOrNull(habit, "todayCount"),
                optIntOrNull(habit, "dailyGoal"),
                optIntOrNull(habit, "daysSince"),
                optIntOrNull(habit, "periodTotal"),
            )
        }
        return WeekResult(obj.optString("from").ifEmpty { null }, days, habits, stale)
    }

    fun parseEntryList(obj: JSONObject, stale: Boolean): DaySuccess {
        val entries = obj.optJSONArray("entries") ?: org.json.JSONArray()
        val parsed = (0 until entries.length()).mapNotNull { index ->
            val o = entries.optJSONObject(index) ?: return@mapNotNull null
            // Entries whose text is blank or only a marker are dropped, so "= buy milk " gives a
            // task with content "buy milk" and "-" gives nothing.
            parseEntry(o.optString("entry"))?.let { parsedEntry ->
                BrlEntry(o.optString("id"), o.optString("time"), parsedEntry.first, parsedEntry.second)
            }
        }
        return DaySuccess(obj.optString("date").ifEmpty { null }, parsed, stale)
    }

    // A leading '-' or '=' marker is stripped; '=' sets the flag. Blank text yields null.
    private fun parseEntry(raw: String): Pair<Boolean, String>? {
        var text = raw.trimStart()
        if (text.isEmpty()) return null
        val marker = text[0]
        val isTask = marker == '='
        if (marker == '-' || marker == '=') {
            text = text.substring(1)
        }
        // Only one space after the marker is removed, so "-  x" keeps content " x" with its second
        // leading space.
        val content = text.removePrefix(" ").trimEnd()
        return if (content.isNotEmpty()) Pair(isTask, content) else null
    }
}
