@file:JvmName("DividerBridge")

package bridges

import androidx.compose.material3.DividerDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * material3 HorizontalDivider-9IZ8Weo; same parameters and defaults. Java:
 * DividerBridge.HorizontalDivider(modifier, thickness, color, composer, changed, default).
 */
@Composable
@JvmName("HorizontalDivider")
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color,
) {
    androidx.compose.material3.HorizontalDivider(modifier, thickness, color)
}
