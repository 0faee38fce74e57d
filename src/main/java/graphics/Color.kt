package graphics

/** Color.Unspecified (Color$Companion.getUnspecified-0d7_KjU) as the packed long Java passes. */
object Color {
    @JvmField
    val Unspecified: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong()
}
