@file:JvmName("BackgroundBridge")

package bridges

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** foundation Modifier.background-bw27NRU(color, shape). Java: BackgroundBridge.background(modifier, color, shape). */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
