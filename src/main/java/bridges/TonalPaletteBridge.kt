@file:JvmName("TonalPaletteBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package bridges

import androidx.compose.material3.TonalPalette

/**
 * material3 TonalPalette tone getters (getPrimary80-0d7_KjU ...; the class is internal to
 * material3) as the packed long Java passes for a Color. Read by AppTheme's API 31-33 branch.
 */

fun getNeutralVariant0(palette: TonalPalette): Long = palette.neutralVariant0.value.toLong()

fun getNeutralVariant10(palette: TonalPalette): Long = palette.neutralVariant10.value.toLong()

fun getNeutralVariant100(palette: TonalPalette): Long = palette.neutralVariant100.value.toLong()

fun getNeutralVariant12(palette: TonalPalette): Long = palette.neutralVariant12.value.toLong()

fun getNeutralVariant17(palette: TonalPalette): Long = palette.neutralVariant17.value.toLong()

fun getNeutralVariant20(palette: TonalPalette): Long = palette.neutralVariant20.value.toLong()

fun getNeutralVariant22(palette: TonalPalette): Long = palette.neutralVariant22.value.toLong()

fun getNeutralVariant24(palette: TonalPalette): Long = palette.neutralVariant24.value.toLong()

fun getNeutralVariant30(palette: TonalPalette): Long = palette.neutralVariant30.value.toLong()

fun getNeutralVariant4(palette: TonalPalette): Long = palette.neutralVariant4.value.toLong()

fun getNeutralVariant50(palette: TonalPalette): Long = palette.neutralVariant50.value.toLong()

fun getNeutralVariant6(palette: TonalPalette): Long = palette.neutralVariant6.value.toLong()

fun getNeutralVariant60(palette: TonalPalette): Long = palette.neutralVariant60.value.toLong()

fun getNeutralVariant80(palette: TonalPalette): Long = palette.neutralVariant80.value.toLong()

fun getNeutralVariant87(palette: TonalPalette): Long = palette.neutralVariant87.value.toLong()

fun getNeutralVariant90(palette: TonalPalette): Long = palette.neutralVariant90.value.toLong()

fun getNeutralVariant92(palette: TonalPalette): Long = palette.neutralVariant92.value.toLong()

fun getNeutralVariant94(palette: TonalPalette): Long = palette.neutralVariant94.value.toLong()

fun getNeutralVariant95(palette: TonalPalette): Long = palette.neutralVariant95.value.toLong()

fun getNeutralVariant96(palette: TonalPalette): Long = palette.neutralVariant96.value.toLong()

fun getNeutralVariant98(palette: TonalPalette): Long = palette.neutralVariant98.value.toLong()

fun getPrimary10(palette: TonalPalette): Long = palette.primary10.value.toLong()

fun getPrimary100(palette: TonalPalette): Long = palette.primary100.value.toLong()

fun getPrimary20(palette: TonalPalette): Long = palette.primary20.value.toLong()

fun getPrimary30(palette: TonalPalette): Long = palette.primary30.value.toLong()

fun getPrimary40(palette: TonalPalette): Long = palette.primary40.value.toLong()

fun getPrimary80(palette: TonalPalette): Long = palette.primary80.value.toLong()

fun getPrimary90(palette: TonalPalette): Long = palette.primary90.value.toLong()

fun getSecondary10(palette: TonalPalette): Long = palette.secondary10.value.toLong()

fun getSecondary100(palette: TonalPalette): Long = palette.secondary100.value.toLong()

fun getSecondary20(palette: TonalPalette): Long = palette.secondary20.value.toLong()

fun getSecondary30(palette: TonalPalette): Long = palette.secondary30.value.toLong()

fun getSecondary40(palette: TonalPalette): Long = palette.secondary40.value.toLong()

fun getSecondary80(palette: TonalPalette): Long = palette.secondary80.value.toLong()

fun getSecondary90(palette: TonalPalette): Long = palette.secondary90.value.toLong()

fun getTertiary10(palette: TonalPalette): Long = palette.tertiary10.value.toLong()

fun getTertiary100(palette: TonalPalette): Long = palette.tertiary100.value.toLong()

fun getTertiary20(palette: TonalPalette): Long = palette.tertiary20.value.toLong()

fun getTertiary30(palette: TonalPalette): Long = palette.tertiary30.value.toLong()

fun getTertiary40(palette: TonalPalette): Long = palette.tertiary40.value.toLong()

fun getTertiary80(palette: TonalPalette): Long = palette.tertiary80.value.toLong()

fun getTertiary90(palette: TonalPalette): Long = palette.tertiary90.value.toLong()
