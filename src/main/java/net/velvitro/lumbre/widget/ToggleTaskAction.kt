/*
 * onAction hands off to toggleTask. toggleTask stops without a request when the task id, done flag
 * or stored token is missing. It sends the POST on the IO dispatcher and clears stamps and
 * refreshes widgets only when the backend answers 200.
 */
package net.velvitro.lumbre.widget

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.action.ActionCallback
import app.brl.widget.updateAllWidgets
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.WidgetStorage

/**
 * A widget row's tap: sets the task's done state on the backend, drops the fetch stamps so every
 * widget loads fresh data, and refreshes all widgets.
 */
class ToggleTaskAction : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        toggleTask(context, parameters)
    }

    suspend fun toggleTask(context: Context, parameters: ActionParameters) {
        val taskId = parameters[taskIdKey] ?: return
        val done = parameters[doneKey] ?: return
        val token = WidgetStorage.readToken(context) ?: return
        // Any exception raised in this block, such as a timeout or an unreachable host, becomes
        // false through runCatching.
        val changed = withContext(Dispatchers.IO) {
            runCatching {
                val connection = URL(WidgetStorage.baseUrl(context) + "/api/tasks/" + taskId + "/toggle").openConnection() as HttpURLConnection
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Authorization", "Bearer $token")
                connection.setRequestProperty("Content-Type", "application/json")
                // Connecting and reading each have their own 8000 ms limit.
                connection.connectTimeout = 8000
                connection.readTimeout = 8000
                // The body is built by hand. For example, done true sends {"done":true}.
                connection.outputStream.use { it.write("{\"done\":$done}".toByteArray()) }
                // Any status other than exactly 200, even another 2xx code, counts as not changed.
                val ok = connection.responseCode == 200
                connection.disconnect()
                ok
            }.getOrDefault(false)
        }
        // On failure nothing is cleared or refreshed, so the widgets keep showing their cached
        // state.
        if (changed) {
            WidgetStorage.clearFetchStamps(context)
            updateAllWidgets(context)
        }
    }

    companion object {
        @JvmField
        val taskIdKey = ActionParameters.Key<String>("taskId")

        @JvmField
        val doneKey = ActionParameters.Key<Boolean>("done")
    }
}
