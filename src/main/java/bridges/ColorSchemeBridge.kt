/*
 * Each function reads one colour role from a material3 ColorScheme and returns it as the packed
 * 64-bit value that Java code uses for a Color. It does this by reinterpreting the colour's ULong
 * bits as a Long.
 */
@file:JvmName("ColorSchemeBridge")

package bridges

import androidx.compose.material3.ColorScheme

/**
 * ColorScheme getters are mangled (getPrimary-0d7_KjU ...): these return the colour as the
 * packed long Java code passes for a Color.
 */
fun getPrimary(scheme: ColorScheme): Long = scheme.primary.value.toLong()

fun getPrimaryContainer(scheme: ColorScheme): Long = scheme.primaryContainer.value.toLong()

fun getOnPrimaryContainer(scheme: ColorScheme): Long = scheme.onPrimaryContainer.value.toLong()

fun getSecondaryContainer(scheme: ColorScheme): Long = scheme.secondaryContainer.value.toLong()

fun getOnSecondaryContainer(scheme: ColorScheme): Long = scheme.onSecondaryContainer.value.toLong()

fun getTertiaryContainer(scheme: ColorScheme): Long = scheme.tertiaryContainer.value.toLong()

fun getOnTertiaryContainer(scheme: ColorScheme): Long = scheme.onTertiaryContainer.value.toLong()

fun getOnSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

fun getOnSurfaceVariant(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

fun getError(scheme: ColorScheme): Long = scheme.error.value.toLong()

fun getErrorContainer(scheme: ColorScheme): Long = scheme.errorContainer.value.toLong()

fun getOnErrorContainer(scheme: ColorScheme): Long = scheme.onErrorContainer.value.toLong()

/**
 * toLong keeps all 64 bits unchanged, so a colour whose top bit is set comes out negative.
 * Color(value.toULong()), as ImageVectorBridge uses it, turns the long back into the same colour.
 */
fun getSurfaceContainer(scheme: ColorScheme): Long = scheme.surfaceContainer.value.toLong()
