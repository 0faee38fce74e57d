/*
 * Gives Java code plain JVM names for material3's circular and linear progress indicators, in an
 * indeterminate circular form and both determinate and indeterminate linear forms. Each wrapper
 * evaluates its own default arguments during composition and passes every value to material3
 * unchanged. The two linear overloads share one JvmName; their parameter lists differ, starting
 * with the progress lambda versus the Modifier, so their JVM signatures stay distinct.
 */
@file:JvmName("ProgressIndicatorBridge")

package bridges

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * material3 CircularProgressIndicator-LxG7B9w (indeterminate); same parameters and defaults. Java:
 * ProgressIndicatorBridge.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, default).
 */
@Composable
@JvmName("CircularProgressIndicator")
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.CircularIndeterminateStrokeCap
) {
    // Positional arguments follow material3's order: modifier, color, strokeWidth, trackColor,
    // strokeCap.
    androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)
}

/**
 * material3 LinearProgressIndicator-GJbTh5U (determinate; drawStopIndicator left at its default) and
 * LinearProgressIndicator-rIrjwxo (indeterminate); same parameters and defaults otherwise. Java:
 * ProgressIndicatorBridge.LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, composer, changed, default)
 * ProgressIndicatorBridge.LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize, composer, changed, default)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
) {
    // Named arguments leave drawStopIndicator at material3's default. progress is passed as the
    // lambda itself, not as a value read here.
    androidx.compose.material3.LinearProgressIndicator(
        progress = progress, modifier = modifier, color = color, trackColor = trackColor,
        strokeCap = strokeCap, gapSize = gapSize,
    )
}

/**
 * Without a progress parameter, this overload reaches material3's indeterminate linear indicator.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@JvmName("LinearProgressIndicator")
fun LinearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap,
    gapSize: Dp = ProgressIndicatorDefaults.LinearIndicatorTrackGapSize,
) {
    androidx.compose.material3.LinearProgressIndicator(
        modifier = modifier, color = color, trackColor = trackColor, strokeCap = strokeCap, gapSize = gapSize,
    )
}
