@file:JvmName("StrokeBridge")

package bridges

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/** Stroke.getCap-KaPHkGw (mangled) as its int value: Butt 0, Round 1, Square 2. */
fun getCap(stroke: Stroke): Int = when (stroke.cap) {
    StrokeCap.Round -> 1
    StrokeCap.Square -> 2
    else -> 0
}

/** Stroke.getJoin-LxFBmk8 (mangled) as its int value: Miter 0, Round 1, Bevel 2. */
fun getJoin(stroke: Stroke): Int = when (stroke.join) {
    StrokeJoin.Round -> 1
    StrokeJoin.Bevel -> 2
    else -> 0
}

/** StrokeCap.equals-impl0 (mangled): two StrokeCap int values are equal when the ints are. */
fun capEquals(a: Int, b: Int): Boolean = a == b

/** StrokeJoin.equals-impl0 (mangled): two StrokeJoin int values are equal when the ints are. */
fun joinEquals(a: Int, b: Int): Boolean = a == b
