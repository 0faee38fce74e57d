package graphics

/** Color.Black (Color$Companion.getBlack-0d7_KjU) as the packed long Java passes. */
object Colors {
    @JvmField
    val BLACK: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()
}
