@file:JvmName("ProgressSpinner")

package material

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * Bridge for material3 CircularProgressIndicator-LxG7B9w (indeterminate). Java:
 * ProgressSpinner.emit(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default).
 */
@Composable
@JvmName("emit")
fun emit(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
) {
    CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
}
