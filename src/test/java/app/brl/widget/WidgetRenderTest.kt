/*
 * serve restarts the backend on the seed, shifted to the current day, with top-level overrides and
 * a chosen token. boot and endSessions bracket every test, so each one starts from fresh startup
 * state with no widget session open. Assertions compare visible texts in layout order and the URIs
 * that each tap target opens, so any change to a widget's wording, order or links shows up here.
 */
package app.brl.widget

import android.content.Context
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import backend.LumbreBackend
import java.io.File
import java.time.LocalDate
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import storage.WidgetStorage

/**
 * Each widget started through its receiver as a launcher starts it, against the backend stand-in,
 * and read back from the views AppWidgetManager holds; branches that only change the data are
 * composed directly.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetRenderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private var server: LumbreBackend? = null

    /** Starts the backend on the seed, its days moved to the real today, with changes; signs in. */
    private fun serve(changes: String = "{}", token: String = "demo-token") {
        val account = JSONObject(LumbreBackend.movedToToday(File("stubs/backend/seed.json").readText()))
        val change = JSONObject(changes)
        for (key in change.keys()) account.put(key, change.get(key))
        // Closing the previous server first lets one test call serve several times to switch data
        // or sign-in state partway through.
        server?.close()
        server = LumbreBackend.start(account.toString())
        WidgetStorage.setBaseUrl(context, server!!.baseUrl())
        WidgetStorage.writeToken(context, token)
    }

    @Before
    fun boot() = WidgetViews.boot()

    @After
    fun stop() {
        WidgetViews.endSessions(context)
        server?.close()
    }

    /**
     * The default 250 x 180 dp matches place's default cell, so direct renders and placed widgets
     * get the same layout.
     */
    private fun render(widget: GlanceAppWidget, size: DpSize = DpSize(250.dp, 180.dp)): View =
        WidgetViews.render(context, widget, size.width.value, size.height.value)

    /** Places the receiver's widget at a launcher cell of width x height dp; gives its id. */
    private fun place(receiver: Class<out GlanceAppWidgetReceiver>, width: Int = 250, height: Int = 180): Int =
        WidgetViews.place(context, receiver, width, height)

    /**
     * The predicate lets a caller wait for a later render, for instance until a count changes
     * after a tap.
     */
    private fun shown(id: Int, shown: (View) -> Boolean = { true }): View = WidgetViews.shown(context, id, shown)

    @Test
    fun soploShowsTheMicAndOpensSoplo() {
        val view = shown(place(SoploWidgetReceiver::class.java, 110, 110))
        assertEquals(listOf("\ud83c\udfa4", "Soplo"), WidgetViews.texts(view))
        assertEquals(listOf("lumbre://soplo"), WidgetViews.taps(view))
    }

    @Test
    fun brlShowsTheDaysEntriesAndTheQuickAddButtons() {
        serve()
        val view = shown(place(BrlTodayWidgetReceiver::class.java))
        // Each entry shows its time, its marker and its text, and a missing time shows as --:--.
        // The final = and - are the two quick-add buttons, in the same order as the taps below.
        assertEquals(
            listOf("BRL", "08:10", "=", "Idea: agrupar las compras", "--:--", "-", "Nota sin hora", "13:05", "-", "Sin marca", "=", "-"),
            WidgetViews.texts(view),
        )
        assertEquals(listOf("lumbre://quick-add/thought", "lumbre://quick-add/note"), WidgetViews.taps(view))
    }

    @Test
    fun brlShowsAsManyEntriesAsFitBelowItsHeader() {
        serve()
        // (90 - 44) / 26 rows fit: one. 130dp leaves room for three.
        val small = WidgetViews.texts(render(TodayGlanceWidget(), DpSize(250.dp, 90.dp)))
        assertTrue(small.contains("Idea: agrupar las compras"))
        assertFalse(small.contains("Nota sin hora"))
        assertTrue(WidgetViews.texts(render(TodayGlanceWidget(), DpSize(250.dp, 130.dp))).contains("Sin marca"))
    }

    @Test
    fun brlCaptionsSignedOutAddonOffAndEmptyDay() {
        // Each serve call restarts the backend: signed out, then with the add-on flag off, then
        // with no entries, and each state gives its own caption.
        serve(token = "")
        assertTrue(WidgetViews.texts(render(TodayGlanceWidget())).contains("Inicia sesi\u00f3n en Nimbo para activar este widget."))
        serve("{\"brlAddon\": false}")
        assertTrue(WidgetViews.texts(render(TodayGlanceWidget())).contains("Activa el add-on BRL en Ajustes."))
        serve("{\"brl\": []}")
        assertTrue(WidgetViews.texts(render(TodayGlanceWidget())).contains("Sin entradas hoy."))
    }

    @Test
    fun hoyShowsTodaysTasksPendingCountAndQuickAdd() {
        serve()
        // The first two texts are the title and the pending count. The done task stays listed but
        // is struck through, which the StrikethroughSpan on its text shows.
        val view = shown(place(TodayWidgetReceiver::class.java, 250, 260))
        val shown = WidgetViews.texts(view)
        assertEquals(listOf("Hoy", "2"), shown.take(2))
        assertTrue(shown.containsAll(listOf("Comprar pan", "Llamar a Marta por lo del piso de la calle Mayor", "ayer", "Enviar factura")))
        val done = WidgetViews.textViews(view).first { it.text.toString() == "Comprar pan" }.text as Spanned
        assertTrue(done.getSpans(0, done.length, StrikethroughSpan::class.java).isNotEmpty())
        assertTrue(WidgetViews.taps(view).contains("lumbre://quick-add"))
    }

    @Test
    fun hoyCaptionsSignedOutListGoneAndNothingToDo() {
        serve(token = "")
        assertTrue(WidgetViews.texts(render(TodayWidgetVariant(1))).contains("Inicia sesi\u00f3n en Lumbre para activar este widget."))
        // A list override marked not found makes the caption name the missing list.
        serve("{\"list\": {\"name\": \"Compras\", \"found\": false}}")
        assertTrue(WidgetViews.texts(render(TodayWidgetVariant(1))).contains("La lista \u00abCompras\u00bb ya no existe. C\u00e1mbiala en Editar widget."))
        serve("{\"tasks\": []}")
        assertTrue(WidgetViews.texts(render(TodayWidgetVariant(1))).contains("Nada para hoy \ud83c\udf89"))
    }

    @Test
    fun habitsOfTheWeekWordEachKindAndOpenHoy() {
        serve()
        val view = shown(place(HabitsWidgetReceiver::class.java))
        // Each habit shows its emoji and name, then a progress line: "1 de 2" for the count kind
        // and "6 de 8" for consistency. The third habit has no emoji, so only its name is shown,
        // with a different progress line.
        assertEquals(
            listOf("H\u00e1bitos de la semana", "\ud83d\udcda Leer", "1 de 2", "\ud83c\udfc3 Correr", "6 de 8", "Dormir 8h", "hace 2 d\u00edas \u00b7 12 en 30 d\u00edas"),
            WidgetViews.texts(view),
        )
        assertEquals(listOf("lumbre://hoy"), WidgetViews.taps(view))
        serve(token = "")
        assertTrue(WidgetViews.texts(render(TodayWidgetVariant(2))).contains("Inicia sesi\u00f3n en Nimbo para activar este widget."))
    }

    @Test
    fun upcomingShowsDaysSideBySideWithTheirLabelsAndTasks() {
        serve()
        // A launcher lays it out at its minimum size, 320dp: two day columns (142dp each); today has no label.
        assertEquals(
            listOf("", "2", "Comprar pan", "09:00", "Llamar a Marta por lo del piso de la calle Mayor", "ayer", "Enviar factura",
                "Ma\u00f1ana", "1", "Revisar presupuesto", "11:30"),
            WidgetViews.texts(shown(place(UpcomingWidgetReceiver::class.java, 450, 200))),
        )
        // 450dp wide: a third day, named by its weekday.
        val weekday = LocalDate.now().plusDays(2).dayOfWeek.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault())
            .replaceFirstChar { it.uppercase() }
        // The weekday label uses the default locale with its first letter capitalized, and a day
        // with no tasks shows the text libre.
        assertTrue(WidgetViews.texts(render(BrlWidget(), DpSize(450.dp, 200.dp))).containsAll(listOf(weekday, "libre")))
        serve(token = "")
        assertTrue(WidgetViews.texts(render(BrlWidget())).contains("Inicia sesi\u00f3n en Lumbre para activar este widget."))
    }

    /**
     * True when the row with exactly this text carries a strikethrough span; first throws when no
     * row matches.
     */
    private fun struck(view: View, text: String): Boolean {
        val shown = WidgetViews.textViews(view).first { it.text.toString() == text }.text
        return shown is Spanned && shown.getSpans(0, shown.length, StrikethroughSpan::class.java).isNotEmpty()
    }

    /**
     * Reads the backend's done count over plain HTTP with the same bearer token, so the tap's
     * effect is checked on the server and not through a widget cache.
     */
    private fun doneToday(): Int = JSONObject(
        java.net.URL(server!!.baseUrl() + "/api/today").openConnection().run {
            setRequestProperty("Authorization", "Bearer demo-token")
            getInputStream().bufferedReader().readText()
        },
    ).getInt("done")

    @Test
    fun tappingATaskRowTogglesItAndRefreshesEachWidgetWithItsOwnContent() {
        serve()
        val today = place(TodayWidgetReceiver::class.java)
        val habits = place(HabitsWidgetReceiver::class.java)
        val soplo = place(SoploWidgetReceiver::class.java, 110, 110)
        val brl = place(BrlTodayWidgetReceiver::class.java)
        val upcoming = place(UpcomingWidgetReceiver::class.java, 320, 180)
        // Every widget is placed and shown before the tap, so each one already holds views that
        // the later refresh must replace with its own content.
        listOf(today, habits, soplo, brl).forEach { shown(it) }
        assertTrue(struck(shown(upcoming), "Comprar pan"))
        // The widgets sat idle; the first tap target is today's first task row, "Comprar pan" (done).
        WidgetViews.endSessions(context)
        // The first clickable view is the toggle for Comprar pan; the next shown call keeps
        // polling until that row is no longer struck.
        WidgetViews.views(shown(upcoming)).first { it.hasOnClickListeners() }.performClick()
        assertFalse(struck(shown(upcoming) { !struck(it, "Comprar pan") }, "Comprar pan"))
        // The server's done count falls from 1 to 0, and the today widget's pending count rises
        // from 2 to 3.
        assertEquals(0, doneToday())
        assertEquals(listOf("Hoy", "3"), WidgetViews.texts(shown(today) { WidgetViews.texts(it)[1] == "3" }).take(2))
        // settle lets the other widgets' refreshes finish before each one is checked to still show
        // its own title or texts.
        WidgetViews.settle()
        assertEquals("H\u00e1bitos de la semana", WidgetViews.texts(shown(habits))[0])
        assertEquals(listOf("\ud83c\udfa4", "Soplo"), WidgetViews.texts(shown(soplo)))
        assertEquals("BRL", WidgetViews.texts(shown(brl))[0])
    }
}
