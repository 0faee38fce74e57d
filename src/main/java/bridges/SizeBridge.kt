@file:JvmName("SizeBridge")

package bridges

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.height(height) (SizeKt#height-3ABfNKs). */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.size(size) (SizeKt#size-3ABfNKs). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Modifier.width(width) (SizeKt#width-3ABfNKs); a call on a fresh modifier passes Modifier.Companion. */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/**
 * Modifier.widthIn(min, max) (SizeKt#widthIn-VpY3zN4); Dp.Unspecified is Float.NaN, so a call with
 * no min passes Float.NaN: SizeBridge.widthIn(Modifier.Companion, Float.NaN, 480).
 */
fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(min.dp, max.dp)
