@file:JvmName("SolidColorBridge")

package bridges

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(Color) (its constructor takes the Color value class: synthetic for Java); value is the packed Color. */
fun SolidColor(value: Long): SolidColor = SolidColor(Color(value.toULong()))
