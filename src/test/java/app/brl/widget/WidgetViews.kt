/*
 * Drives Glance widgets under Robolectric as a launcher would. boot clears and re-runs app
 * startup. place installs and binds a provider, then sends the update broadcast. shown polls the
 * shadow AppWidgetManager while advancing the main looper. render composes a widget without the
 * manager. The view helpers walk the inflated tree, list-adapter rows included, to collect visible
 * texts and fire clicks.
 */
package app.brl.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.util.SizeF
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.compose
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

/** A widget as a launcher would show it (under Robolectric), and what a person reads and taps there. */
object WidgetViews {
    /**
     * Ids only grow, starting at 1, and this object is not reset between tests.
     */
    private var nextId = 1

    /** The widget composed for a launcher cell of width x height dp, laid out in a frame. */
    @OptIn(ExperimentalGlanceApi::class)
    @JvmStatic
    fun render(context: Context, widget: GlanceAppWidget, width: Float, height: Float): View {
        // withTimeout fails the call after 60 s instead of hanging if composition never finishes;
        // apply inflates the RemoteViews into a fresh FrameLayout parent.
        val views = runBlocking { withTimeout(60_000) { widget.compose(context, size = DpSize(width.dp, height.dp)) } }
        return views.apply(context, FrameLayout(context))
    }

    /**
     * The phone's start: it creates the manifest's startup provider, which initializes WorkManager
     * (Glance's sessions run on it). A phone starts a fresh process; Robolectric keeps the statics
     * of an earlier test, so they are cleared first.
     */
    @JvmStatic
    fun boot() {
        for ((type, name) in listOf(AppInitializer::class.java to "sInstance",
                WorkManagerImpl::class.java to "sDelegatedInstance", WorkManagerImpl::class.java to "sDefaultInstance")) {
            // Each field is a static singleton set back to null through reflection, so the
            // provider below initializes anew instead of reusing the previous test's instance.
            type.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        Robolectric.setupContentProvider(InitializationProvider::class.java, "net.velvitro.lumbre.androidx-startup")
    }

    /** The launcher places a widget of the receiver in a cell of width x height dp and starts it; gives its id. */
    @JvmStatic
    fun place(context: Context, receiver: Class<out GlanceAppWidgetReceiver>, width: Int, height: Int): Int {
        val manager = AppWidgetManager.getInstance(context)
        val component = ComponentName(context, receiver)
        val id = nextId++
        // The provider's minimum size from its XML, as the system reads it (widgets of SizeMode.Single lay out at it).
        val xml = context.resources.getXml(context.packageManager.getReceiverInfo(component, PackageManager.GET_META_DATA)
            .metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER))
        // Skips the XML prolog up to the root element, whose attributes hold minWidth and
        // minHeight.
        while (xml.next() != XmlPullParser.START_TAG) continue
        val minSize = context.obtainStyledAttributes(Xml.asAttributeSet(xml), intArrayOf(android.R.attr.minWidth, android.R.attr.minHeight))
        shadowOf(manager).addInstalledProvider(AppWidgetProviderInfo().apply {
            provider = component
            // getDimensionPixelSize converts the XML's dp to pixels, and gives 0 when the
            // attribute is absent.
            minWidth = minSize.getDimensionPixelSize(0, 0)
            minHeight = minSize.getDimensionPixelSize(1, 0)
        })
        minSize.recycle()
        shadowOf(manager).bindAppWidgetId(id, component)
        // Min and max are both the cell size and the size list holds only that size, so every size
        // mode resolves to exactly width x height.
        manager.updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, width)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, width)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, height)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, height)
            putParcelableArrayList(AppWidgetManager.OPTION_APPWIDGET_SIZES, arrayListOf(SizeF(width.toFloat(), height.toFloat())))
        })
        // APPWIDGET_UPDATE goes to the receiver the id is bound to, with a broadcast's pending result.
        val target = receiver.getDeclaredConstructor().newInstance()
        // The receiver is called directly instead of through the system, so it gets a hand-made
        // pending result for the asynchronous part of its update.
        target.setPendingResult(BroadcastReceiver.PendingResult(0, null, null, BroadcastReceiver.PendingResult.TYPE_UNREGISTERED, false, false, null, 0, 0))
        target.onReceive(context, Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
        return id
    }

    /** The widget as AppWidgetManager holds it, once [shown] holds (Glance's delays run on the main looper's clock). */
    @JvmStatic
    @JvmOverloads
    fun shown(context: Context, id: Int, shown: (View) -> Boolean = { true }): View {
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        // Up to 300 rounds of 100 ms of looper time plus a 20 ms real sleep, about six seconds of
        // wall clock, because Glance works on background threads as well as on the main looper.
        for (i in 0 until 300) {
            manager.getViewFor(id)?.let { if (shown(it)) return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // The message carries the last texts shown, or null if no view was ever held for the id.
        throw AssertionError("widget $id not shown: " + manager.getViewFor(id)?.let { texts(it) })
    }

    /** Lets the widgets' sessions that are still loading finish their render. */
    @JvmStatic
    fun settle() {
        // Fifty rounds: about one second of wall clock and five seconds of looper time.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Ends the widgets' sessions, as the time they stay open after their last event (45 s) does,
     * and waits until Glance has closed each one, so that the next update starts a fresh session.
     */
    @JvmStatic
    fun endSessions(context: Context) {
        // Cancelling all work stops the workers that run the sessions; get() waits until the
        // cancellation is done.
        WorkManager.getInstance(context).cancelAllWork().result.get()
        // The session manager's scope and its sessions map are private, so reflection reaches
        // them; the map is read live while sessions close.
        val manager = Class.forName("androidx.glance.session.SessionManagerKt").getMethod("getGlanceSessionManager").invoke(null)
        val scope = manager.javaClass.getDeclaredField("scope").apply { isAccessible = true }.get(manager)
        val sessions = scope.javaClass.getDeclaredField("sessions").apply { isAccessible = true }.get(scope) as Map<*, *>
        // Up to 500 rounds of idling the main looper, each followed by a 10 ms sleep.
        for (i in 0 until 500) {
            if (sessions.isEmpty()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("the widgets' sessions did not close")
    }

    /** Every view, a lazy list's rows included: a launcher fills them from the list's collection items. */
    @JvmStatic
    fun views(root: View): List<View> = listOf(root) + when (root) {
        is AdapterView<*> -> (0 until root.adapter.count).flatMap { views(root.adapter.getView(it, null, root)) }
        is ViewGroup -> (0 until root.childCount).flatMap { views(root.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Only VISIBLE text views count, so gone or invisible views never appear in texts.
     */
    @JvmStatic
    fun textViews(root: View) = views(root).filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }

    @JvmStatic
    fun texts(root: View): List<String> = textViews(root).map { it.text.toString() }

    /** Taps every tap target and gives what each opens (null: it opened no activity). */
    @JvmStatic
    fun taps(root: View): List<String?> = views(root).filter { it.hasOnClickListeners() }.map { target ->
        target.performClick()
        // Idling runs what the click posted; nextStartedActivity consumes the started intent, so
        // each target reports only its own activity.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString
    }
}
