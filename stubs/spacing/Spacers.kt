/* Made-up name of Glance's Spacer as the compiled fragments call it. */
@file:JvmName("Spacers")

package spacing

import androidx.compose.runtime.Composable
import androidx.glance.layout.Spacer
import modifiers.Modifier

@Composable
fun spacer(modifier: Modifier) {
    Spacer(modifier.real)
}
