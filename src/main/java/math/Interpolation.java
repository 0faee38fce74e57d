package math;

import androidx.compose.ui.unit.fontscaling.FontScaleConverterTable;

/**
 * FontScaleConverterTable.Companion.lookupAndInterpolate (private): linear interpolation of value
 * over the table from -> to, reached through the public table's convertSpToDp, which runs exactly
 * that lookup with its two arrays.
 */
public final class Interpolation {
    private Interpolation() {
    }

    public static float interpolate(float value, float[] from, float[] to) {
        return new FontScaleConverterTable(from, to).convertSpToDp(value);
    }
}
