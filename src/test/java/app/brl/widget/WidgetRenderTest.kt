package app.brl.widget

import android.content.Context
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.TextView
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.GlanceAppWidget
import backend.LumbreBackend
import java.io.File
import java.time.LocalDate
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import storage.WidgetStorage

/** Each widget rendered as a launcher shows it, against the backend stand-in, and read back. */
@RunWith(RobolectricTestRunner::class)
class WidgetRenderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private var server: LumbreBackend? = null

    /** Starts the backend on the seed, its days moved to the real today, with changes; signs in. */
    private fun serve(changes: String = "{}", token: String = "demo-token") {
        val account = JSONObject(LumbreBackend.movedToToday(File("stubs/backend/seed.json").readText()))
        val change = JSONObject(changes)
        for (key in change.keys()) account.put(key, change.get(key))
        server?.close()
        server = LumbreBackend.start(account.toString())
        WidgetStorage.setBaseUrl(context, server!!.baseUrl())
        WidgetStorage.writeToken(context, token)
    }

    @After
    fun stop() {
        server?.close()
    }

    private fun render(widget: GlanceAppWidget, size: DpSize = DpSize(250.dp, 180.dp)): View =
        WidgetViews.render(context, widget, size.width.value, size.height.value)

    @Test
    fun soploShowsTheMicAndOpensSoplo() {
        val view = render(TodayWidgetVariant(0), DpSize(110.dp, 110.dp))
        assertEquals(listOf("\ud83c\udfa4", "Soplo"), WidgetViews.texts(view))
        assertEquals(listOf("lumbre://soplo"), WidgetViews.taps(view))
    }

    @Test
    fun brlShowsTheDaysEntriesAndTheQuickAddButtons() {
        serve()
        val view = render(TodayGlanceWidget())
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
        assertTrue(WidgetViews.texts(render(TodayGlanceWidget(), DpSize(250.dp, 90.dp))).containsAll(listOf("Idea: agrupar las compras")))
        assertFalse(WidgetViews.texts(render(TodayGlanceWidget(), DpSize(250.dp, 90.dp))).contains("Nota sin hora"))
        assertTrue(WidgetViews.texts(render(TodayGlanceWidget(), DpSize(250.dp, 130.dp))).contains("Sin marca"))
    }

    @Test
    fun brlCaptionsSignedOutAddonOffAndEmptyDay() {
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
        val view = render(TodayWidgetVariant(1), DpSize(250.dp, 260.dp))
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
        serve("{\"list\": {\"name\": \"Compras\", \"found\": false}}")
        assertTrue(WidgetViews.texts(render(TodayWidgetVariant(1))).contains("La lista \u00abCompras\u00bb ya no existe. C\u00e1mbiala en Editar widget."))
        serve("{\"tasks\": []}")
        assertTrue(WidgetViews.texts(render(TodayWidgetVariant(1))).contains("Nada para hoy \ud83c\udf89"))
    }

    @Test
    fun habitsOfTheWeekWordEachKindAndOpenHoy() {
        serve()
        val view = render(TodayWidgetVariant(2))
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
        // 450dp wide: three day columns (142dp each); today has no label.
        val shown = WidgetViews.texts(render(BrlWidget(), DpSize(450.dp, 200.dp)))
        val weekday = LocalDate.now().plusDays(2).dayOfWeek.getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault())
            .replaceFirstChar { it.uppercase() }
        assertEquals(listOf("", "2", "Comprar pan", "09:00"), shown.take(4))
        assertTrue(shown.containsAll(listOf("Ma\u00f1ana", "1", "Revisar presupuesto", weekday, "libre")))
        serve(token = "")
        assertTrue(WidgetViews.texts(render(BrlWidget())).contains("Inicia sesi\u00f3n en Lumbre para activar este widget."))
        serve("{\"tasks\": []}")
        assertTrue(WidgetViews.texts(render(BrlWidget(), DpSize(450.dp, 200.dp))).containsAll(listOf("libre")))
    }

    private fun struck(view: View, text: String): Boolean {
        val shown = WidgetViews.textViews(view).first { it.text.toString() == text }.text
        return shown is Spanned && shown.getSpans(0, shown.length, StrikethroughSpan::class.java).isNotEmpty()
    }

    private fun doneToday(): Int = JSONObject(
        java.net.URL(server!!.baseUrl() + "/api/today").openConnection().run {
            setRequestProperty("Authorization", "Bearer demo-token")
            getInputStream().bufferedReader().readText()
        },
    ).getInt("done")

    @Test
    fun tappingATaskRowTogglesItAndTheWidgetShowsIt() {
        serve()
        val before = render(BrlWidget())
        assertTrue(struck(before, "Comprar pan"))
        // The first tap target is today's first task row, "Comprar pan" (done).
        WidgetViews.views(before).first { it.hasOnClickListeners() }.performClick()
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (doneToday() == 0) break
            Thread.sleep(20)
        }
        assertEquals(0, doneToday())
        assertFalse(struck(render(BrlWidget()), "Comprar pan"))
    }
}
