/*
 * Two functions, one for the dark palette and one for the light, each take 33 colours as packed
 * longs plus two bitmasks and return a material3 ColorScheme. Each builds the library's own scheme
 * with no arguments as a pool of fallbacks. A local defaulted tests one mask bit per parameter,
 * and a local pick turns each long into a Color or takes the fallback. The chosen colours go to a
 * second call of the same library function by name, with the three error-related colours copied
 * straight from the fallback scheme.
 */
@file:JvmName("ColorSchemeKt")

package material

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/*
 * material3 darkColorScheme / lightColorScheme as AppTheme calls them: the $default variant
 * (ColorSchemeKt#darkColorScheme-C-Xl9yA$default, mangled) with the colours as packed longs and the
 * two $default masks, minus onError, errorContainer and onErrorContainer, which every call leaves
 * at their defaults. A set mask bit (bit i of mask for parameter i < 32, of
 * mask1 for i >= 32, in the real parameter order) takes the real default, as the real function
 * would: the library's default colour, and for surfaceTint the primary colour.
 */

fun darkColorScheme(
    primary: Long,
    onPrimary: Long,
    primaryContainer: Long,
    onPrimaryContainer: Long,
    inversePrimary: Long,
    secondary: Long,
    onSecondary: Long,
    secondaryContainer: Long,
    onSecondaryContainer: Long,
    tertiary: Long,
    onTertiary: Long,
    tertiaryContainer: Long,
    onTertiaryContainer: Long,
    background: Long,
    onBackground: Long,
    surface: Long,
    onSurface: Long,
    surfaceVariant: Long,
    onSurfaceVariant: Long,
    surfaceTint: Long,
    inverseSurface: Long,
    inverseOnSurface: Long,
    error: Long,
    outline: Long,
    outlineVariant: Long,
    scrim: Long,
    surfaceBright: Long,
    surfaceContainer: Long,
    surfaceContainerHigh: Long,
    surfaceContainerHighest: Long,
    surfaceContainerLow: Long,
    surfaceContainerLowest: Long,
    surfaceDim: Long,
    mask: Int,
    mask1: Int,
): ColorScheme {
    // A scheme built entirely from the library defaults; only its fields are read, as fallbacks.
    val defaults = androidx.compose.material3.darkColorScheme()
    // Reads bit index of mask for 0 to 31 and bit index minus 32 of mask1 for 32 and above. For
    // example, mask = 5 (binary 101) gives true for 0 and 2 and false for 1, and index 33 reads
    // bit 1 of mask1. Bits 23 to 25 of mask are never tested, because pick skips those indexes.
    fun defaulted(index: Int): Boolean =
        (if (index < 32) mask shr index else mask1 shr (index - 32)) and 1 != 0
    // A clear bit keeps the caller's long unchanged as the Color's packed value, so it must
    // already be in Color's packed form, as Color.value gives it; no range or validity check is
    // made.
    fun pick(index: Int, value: Long, default: Color): Color = if (defaulted(index)) default else Color(value.toULong())
    // primary is picked first and kept because surfaceTint falls back to it. With bit 19 set and
    // bit 0 clear, surfaceTint becomes the caller's primary; with both set, it becomes the
    // library's default primary.
    val primaryColor = pick(0, primary, defaults.primary)
    // Named arguments tie each index to its parameter. Indexes 0 to 22 and 26 to 35 must therefore
    // stay in step with the mask layout that callers build, even though onError, errorContainer
    // and onErrorContainer take no mask bit.
    return androidx.compose.material3.darkColorScheme(
        primary = primaryColor,
        onPrimary = pick(1, onPrimary, defaults.onPrimary),
        primaryContainer = pick(2, primaryContainer, defaults.primaryContainer),
        onPrimaryContainer = pick(3, onPrimaryContainer, defaults.onPrimaryContainer),
        inversePrimary = pick(4, inversePrimary, defaults.inversePrimary),
        secondary = pick(5, secondary, defaults.secondary),
        onSecondary = pick(6, onSecondary, defaults.onSecondary),
        secondaryContainer = pick(7, secondaryContainer, defaults.secondaryContainer),
        onSecondaryContainer = pick(8, onSecondaryContainer, defaults.onSecondaryContainer),
        tertiary = pick(9, tertiary, defaults.tertiary),
        onTertiary = pick(10, onTertiary, defaults.onTertiary),
        tertiaryContainer = pick(11, tertiaryContainer, defaults.tertiaryContainer),
        onTertiaryContainer = pick(12, onTertiaryContainer, defaults.onTertiaryContainer),
        background = pick(13, background, defaults.background),
        onBackground = pick(14, onBackground, defaults.onBackground),
        surface = pick(15, surface, defaults.surface),
        onSurface = pick(16, onSurface, defaults.onSurface),
        surfaceVariant = pick(17, surfaceVariant, defaults.surfaceVariant),
        onSurfaceVariant = pick(18, onSurfaceVariant, defaults.onSurfaceVariant),
        surfaceTint = pick(19, surfaceTint, primaryColor),
        inverseSurface = pick(20, inverseSurface, defaults.inverseSurface),
        inverseOnSurface = pick(21, inverseOnSurface, defaults.inverseOnSurface),
        error = pick(22, error, defaults.error),
        onError = defaults.onError,
        errorContainer = defaults.errorContainer,
        onErrorContainer = defaults.onErrorContainer,
        outline = pick(26, outline, defaults.outline),
        outlineVariant = pick(27, outlineVariant, defaults.outlineVariant),
        scrim = pick(28, scrim, defaults.scrim),
        surfaceBright = pick(29, surfaceBright, defaults.surfaceBright),
        surfaceContainer = pick(30, surfaceContainer, defaults.surfaceContainer),
        surfaceContainerHigh = pick(31, surfaceContainerHigh, defaults.surfaceContainerHigh),
        surfaceContainerHighest = pick(32, surfaceContainerHighest, defaults.surfaceContainerHighest),
        surfaceContainerLow = pick(33, surfaceContainerLow, defaults.surfaceContainerLow),
        surfaceContainerLowest = pick(34, surfaceContainerLowest, defaults.surfaceContainerLowest),
        surfaceDim = pick(35, surfaceDim, defaults.surfaceDim),
    )
}

/**
 * Works like darkColorScheme, except that the fallbacks and the final scheme come from the light
 * palette, so a caller setting every mask bit gets the library's light defaults in every slot.
 */
fun lightColorScheme(
    primary: Long,
    onPrimary: Long,
    primaryContainer: Long,
    onPrimaryContainer: Long,
    inversePrimary: Long,
    secondary: Long,
    onSecondary: Long,
    secondaryContainer: Long,
    onSecondaryContainer: Long,
    tertiary: Long,
    onTertiary: Long,
    tertiaryContainer: Long,
    onTertiaryContainer: Long,
    background: Long,
    onBackground: Long,
    surface: Long,
    onSurface: Long,
    surfaceVariant: Long,
    onSurfaceVariant: Long,
    surfaceTint: Long,
    inverseSurface: Long,
    inverseOnSurface: Long,
    error: Long,
    outline: Long,
    outlineVariant: Long,
    scrim: Long,
    surfaceBright: Long,
    surfaceContainer: Long,
    surfaceContainerHigh: Long,
    surfaceContainerHighest: Long,
    surfaceContainerLow: Long,
    surfaceContainerLowest: Long,
    surfaceDim: Long,
    mask: Int,
    mask1: Int,
): ColorScheme {
    // Light defaults, read only as fallbacks. The two bodies share no helper, so any change to the
    // dark branch's fallback logic must be copied here by hand.
    val defaults = androidx.compose.material3.lightColorScheme()
    // Same bit test as the dark variant; with mask = 0 and mask1 = 0, every parameter comes from
    // the caller.
    fun defaulted(index: Int): Boolean =
        (if (index < 32) mask shr index else mask1 shr (index - 32)) and 1 != 0
    // Fallbacks here are light-palette colours, so the same masks and longs give a different
    // scheme from darkColorScheme wherever a bit is set.
    fun pick(index: Int, value: Long, default: Color): Color = if (defaulted(index)) default else Color(value.toULong())
    // Kept for surfaceTint's fallback, as in the dark variant, so surfaceTint follows a
    // caller-given primary rather than the light default.
    val primaryColor = pick(0, primary, defaults.primary)
    // onError, errorContainer and onErrorContainer come from the light defaults whatever the masks
    // say.
    return androidx.compose.material3.lightColorScheme(
        primary = primaryColor,
        onPrimary = pick(1, onPrimary, defaults.onPrimary),
        primaryContainer = pick(2, primaryContainer, defaults.primaryContainer),
        onPrimaryContainer = pick(3, onPrimaryContainer, defaults.onPrimaryContainer),
        inversePrimary = pick(4, inversePrimary, defaults.inversePrimary),
        secondary = pick(5, secondary, defaults.secondary),
        onSecondary = pick(6, onSecondary, defaults.onSecondary),
        secondaryContainer = pick(7, secondaryContainer, defaults.secondaryContainer),
        onSecondaryContainer = pick(8, onSecondaryContainer, defaults.onSecondaryContainer),
        tertiary = pick(9, tertiary, defaults.tertiary),
        onTertiary = pick(10, onTertiary, defaults.onTertiary),
        tertiaryContainer = pick(11, tertiaryContainer, defaults.tertiaryContainer),
        onTertiaryContainer = pick(12, onTertiaryContainer, defaults.onTertiaryContainer),
        background = pick(13, background, defaults.background),
        onBackground = pick(14, onBackground, defaults.onBackground),
        surface = pick(15, surface, defaults.surface),
        onSurface = pick(16, onSurface, defaults.onSurface),
        surfaceVariant = pick(17, surfaceVariant, defaults.surfaceVariant),
        onSurfaceVariant = pick(18, onSurfaceVariant, defaults.onSurfaceVariant),
        surfaceTint = pick(19, surfaceTint, primaryColor),
        inverseSurface = pick(20, inverseSurface, defaults.inverseSurface),
        inverseOnSurface = pick(21, inverseOnSurface, defaults.inverseOnSurface),
        error = pick(22, error, defaults.error),
        onError = defaults.onError,
        errorContainer = defaults.errorContainer,
        onErrorContainer = defaults.onErrorContainer,
        outline = pick(26, outline, defaults.outline),
        outlineVariant = pick(27, outlineVariant, defaults.outlineVariant),
        scrim = pick(28, scrim, defaults.scrim),
        surfaceBright = pick(29, surfaceBright, defaults.surfaceBright),
        surfaceContainer = pick(30, surfaceContainer, defaults.surfaceContainer),
        surfaceContainerHigh = pick(31, surfaceContainerHigh, defaults.surfaceContainerHigh),
        surfaceContainerHighest = pick(32, surfaceContainerHighest, defaults.surfaceContainerHighest),
        surfaceContainerLow = pick(33, surfaceContainerLow, defaults.surfaceContainerLow),
        surfaceContainerLowest = pick(34, surfaceContainerLowest, defaults.surfaceContainerLowest),
        surfaceDim = pick(35, surfaceDim, defaults.surfaceDim),
    )
}
