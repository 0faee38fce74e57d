@file:JvmName("GeometrySizeBridge")

package bridges

import androidx.compose.ui.geometry.Size

/**
 * geometry Size.box-impl (mangled, constructor private): the boxed Size of a packed value
 * (width in the high 32 bits, height in the low 32 bits, as float bits).
 */
fun box(packed: Long): Size? = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
