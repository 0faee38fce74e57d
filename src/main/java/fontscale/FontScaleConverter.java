/*
 * Converts font sizes between sp and dp by using two parallel lookup tables with
 * Interpolation.interpolate, one direction for each table order. The constructor requires tables
 * of equal, nonzero length. It stores the arrays as given, so later writes to the caller's arrays
 * change conversions, equality and hash.
 */
package fontscale;

import math.Interpolation;

import java.util.Arrays;

public final class FontScaleConverter implements androidx.compose.ui.unit.fontscaling.FontScaleConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // For example, lengths 3 and 3 pass, while 3 and 2, or 0 and 0, throw.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float convertSpToDp(float sp) {
        // fromSpValues serves as the key table and toDpValues as the result table.
        return Interpolation.interpolate(sp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final float convertDpToSp(float dp) {
        // Same lookup as convertSpToDp with the two tables swapped.
        return Interpolation.interpolate(dp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof FontScaleConverter)) {
            return false;
        }
        // Arrays.equals compares contents, so two converters built from different arrays that hold
        // the same values are equal.
        if (!Arrays.equals(this.fromSpValues, ((FontScaleConverter) other).fromSpValues) || !Arrays.equals(this.toDpValues, ((FontScaleConverter) other).toDpValues)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the content hashes of both tables, which matches the content-based equals.
        return (Arrays.hashCode(this.fromSpValues) * 31) + Arrays.hashCode(this.toDpValues);
    }

    @Override
    public final String toString() {
        return "FontScaleConverter{fromSpValues=" + Arrays.toString(this.fromSpValues) + ", toDpValues=" + Arrays.toString(this.toDpValues) + "}";
    }
}
