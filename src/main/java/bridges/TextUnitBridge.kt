@file:JvmName("TextUnitBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bridges

import androidx.compose.ui.unit.TextUnit

/** TextUnit.equals-impl0 (mangled) on two packed TextUnit values. */
fun equals(a: Long, b: Long): Boolean = TextUnit(a) == TextUnit(b)

/** TextUnit.toString-impl (mangled) of a packed TextUnit value, e.g. "0.0.sp". */
fun toString(packed: Long): String = TextUnit(packed).toString()
