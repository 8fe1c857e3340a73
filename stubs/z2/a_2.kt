/* Obfuscated name of Glance helpers: Spacer (`b`) and the background modifier (`e`). */
@file:JvmName("a_2")

package z2

import androidx.compose.runtime.Composable
import androidx.glance.layout.Spacer

@Composable
fun b(modifier: w0.m_2) {
    Spacer(modifier.real)
}

fun e(modifier: w0.m_2, color: colorsources.ColorSource): w0.m_2 = modifier.background(color)
