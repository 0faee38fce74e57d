package graphics

/**
 * Color.Unspecified and Color.Black (Color$Companion.getUnspecified-0d7_KjU, getBlack-0d7_KjU) as the
 * packed longs Java passes.
 */
object Color {
    @JvmField
    val Unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()

    @JvmField
    val Black: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
}
