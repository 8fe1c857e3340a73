package app.brl.widget

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.ExperimentalGlanceApi
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.compose
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A widget as a launcher would show it (under Robolectric), and what a person reads and taps there. */
object WidgetViews {
    /** The widget composed for a launcher cell of width x height dp, laid out in a frame. */
    @OptIn(ExperimentalGlanceApi::class)
    @JvmStatic
    fun render(context: Context, widget: GlanceAppWidget, width: Float, height: Float): View {
        val views = runBlocking { withTimeout(60_000) { widget.compose(context, size = DpSize(width.dp, height.dp)) } }
        val frame = FrameLayout(context)
        frame.addView(views.apply(context, frame))
        // A launcher fills a lazy list from its collection items: here they follow the rest.
        for (items in collections(views)) {
            for (i in 0 until items.itemCount) frame.addView(items.getItemView(i).apply(context, frame))
        }
        return frame
    }

    @JvmStatic
    fun collections(views: RemoteViews): List<RemoteViews.RemoteCollectionItems> {
        val actions = RemoteViews::class.java.getDeclaredField("mActions").apply { isAccessible = true }
        return (actions.get(views) as? List<*>).orEmpty().filterNotNull()
            .filter { it.javaClass.simpleName == "SetRemoteCollectionItemListAdapterAction" }
            .map { it.javaClass.getDeclaredField("mItems").apply { isAccessible = true }.get(it) as RemoteViews.RemoteCollectionItems }
    }

    @JvmStatic
    fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    @JvmStatic
    fun textViews(root: View) = views(root).filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }

    @JvmStatic
    fun texts(root: View): List<String> = textViews(root).map { it.text.toString() }

    /** Taps every tap target and gives what each opens (null: it opened no activity). */
    @JvmStatic
    fun taps(root: View): List<String?> = views(root).filter { it.hasOnClickListeners() }.map { target ->
        target.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.dataString
    }
}
