/*
 * Returns today's BRL state for the widget: without a token it reports unauthorized, otherwise it
 * tries a recent cache, then an authorized GET, and falls back to the stored cache whenever no
 * usable body arrives.
 */
package app.brl.widget

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject
import app.widget.WidgetHelpers
import storage.WidgetStorage

/**
 * Descarga el estado BRL de hoy: GET /api/brl/today?format=json (con caché compartida brl:today).
 */
fun fetchBrlToday(context: Context): DayResult {
    val token = WidgetStorage.readToken(context) ?: return TodayUnauthorized
    // A recent cached DaySuccess is reused only if it has entries and is returned with stale set
    // to false; anything else goes to the network.
    if (WidgetHelpers.isFetchedRecently(context, "brl:today")) {
        val cached = WidgetHelpers.loadFromCache(context)
        if (cached is DaySuccess) {
            val entries = cached.entries
            if (entries.isNotEmpty()) {
                return DaySuccess(cached.date, entries, false)
            }
        }
    }
    val url = WidgetStorage.baseUrl(context) + "/api/brl/today?format=json"
    // Any exception while connecting or reading becomes a response with a null status and a null
    // body.
    val response = runCatching {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.setRequestProperty("Authorization", "Bearer " + token)
        connection.setRequestProperty("Accept", "application/json")
        connection.connectTimeout = 8000
        connection.readTimeout = 8000
        val code = connection.responseCode
        if (code != 200) {
            connection.disconnect()
            HttpResponse(code, null)
        } else {
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            connection.disconnect()
            HttpResponse(code, body)
        }
    }.getOrElse { HttpResponse(null, null) }

    // 403: el add-on BRL no está activado para la cuenta.
    return if (response.status == 403) {
        AddonUnavailable
    } else {
        val body = response.body
        // A null body comes from a non-200 status other than 403 or from a failure, and is
        // answered with whatever the cache holds.
        if (body == null) {
            WidgetHelpers.loadFromCache(context)
        } else {
            runCatching {
                val json = JSONObject(body)
                // The cache is written only after the body parses in full.
                WidgetHelpers.parseEntryList(json, false).also { WidgetStorage.writeCache(context, "brl:today", body) }
            }.getOrElse { WidgetHelpers.loadFromCache(context) }
        }
    }
}
