@file:JvmName("ImageBridge")

package bridges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale

/**
 * foundation Image-5h-nEew (the ImageBitmap overload; its filterQuality-less twin is hidden from
 * Java); same parameters and defaults. Java: ImageBridge.Image(bitmap, contentDescription, modifier,
 * alignment, contentScale, alpha, colorFilter, filterQuality, composer, changed, default).
 */
@Composable
@JvmName("Image")
fun Image(
    bitmap: ImageBitmap,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality,
) {
    androidx.compose.foundation.Image(bitmap, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, filterQuality)
}
