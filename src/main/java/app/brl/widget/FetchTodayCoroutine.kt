package app.brl.widget

import android.content.Context
import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

/**
 * Descarga el estado BRL de hoy: GET /api/brl/today?format=json (con caché compartida brl:today).
 */
fun fetchBrlToday(context: Context): TodayResult {
    val token = authToken(context) ?: return TodayUnauthorized
    // A fresh cache with entries is returned without a request and marked not stale. An empty
    // cache falls through to the network.
    if (isCacheFresh(context, "brl:today")) {
        val cached = cachedBrlToday(context)
        if (cached is TodayData) {
            val entries = cached.entries
            if (entries.isNotEmpty()) {
                return TodayData(cached.date, entries, false)
            }
        }
    }
    val url = apiBaseUrl(context) + "/api/brl/today?format=json"
    val response = runCatching {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.setRequestProperty("Authorization", "Bearer " + token)
        connection.setRequestProperty("Accept", "application/json")
        connection.connectTimeout = 8000
        connection.readTimeout = 8000
        // Reading responseCode performs the request. Any exception, such as a timeout, becomes a
        // result with no code, which falls back to the cache.
        val code = connection.responseCode
        if (code != 200) {
            connection.disconnect()
            HttpResult(code, null)
        } else {
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            connection.disconnect()
            HttpResult(code, body)
        }
    }.getOrElse { HttpResult(null, null) }

    // 403: el add-on BRL no está activado para la cuenta.
    return if (response.code == 403) {
        AddonUnavailable
    } else {
        val body = response.body
        // Any non-200 status other than 403 also lands here.
        if (body == null) {
            cachedBrlToday(context)
        } else {
            runCatching {
                val json = JSONObject(body)
                // The cache is written only after the body parses as a JSON object.
                writeCache(context, "brl:today", body)
                parseBrlToday(json, false)
            }.getOrElse { cachedBrlToday(context) }
        }
    }
}
