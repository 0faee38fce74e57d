@file:JvmName("TextAlignBridge")

package bridges

import androidx.compose.ui.text.style.TextAlign

/**
 * TextAlign.box-impl(value) (mangled, constructor internal): the boxed TextAlign for its int value
 * (Left 1, Right 2, Center 3, Justify 4, Start 5, End 6; anything else Unspecified).
 * Java: TextAlignBridge.box(3).
 */
fun box(value: Int): TextAlign? = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    6 -> TextAlign.End
    else -> TextAlign.Unspecified
}
