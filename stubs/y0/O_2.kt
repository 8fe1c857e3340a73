/* Obfuscated name of Glance's GlanceAppWidget, as the compiled fragments name the widgets' base class. */
package y0

import androidx.glance.appwidget.GlanceAppWidget

abstract class O_2 : GlanceAppWidget()
