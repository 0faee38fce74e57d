package bridges

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isUnspecified
import app.textstyle.ShaderSpan

/**
 * ShaderSpan's derived shader: the span's shader for its current size, null while the size is
 * unspecified or empty. createShader takes a Size (value class), so the body is Kotlin.
 */
class ShaderLambda(private val span: ShaderSpan) : () -> Shader? {
    override fun invoke(): Shader? {
        val size = span.sizeState.value as Size
        return if (size.isUnspecified || size.isEmpty()) null else span.brush.createShader(size)
    }
}
