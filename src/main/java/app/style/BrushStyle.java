/*
 * A foreground style backed by a ShaderBrush; it implements ForegroundStyle so callers can ask for
 * color, brush and alpha in the same way as for other styles.
 */
package app.style;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import graphics.Color;
import kotlin.jvm.internal.Intrinsics;

/**
 * Foreground style drawn with a brush plus a separate alpha. The color is always Color.Unspecified and is never
 * taken from the brush.
 */
public final class BrushStyle implements ForegroundStyle {
    public final ShaderBrush brush;
    public final float alpha;

    public BrushStyle(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
    }

    @Override
    public final float getAlpha() {
        return alpha;
    }

    @Override
    public final long getColor() {
        return Color.Unspecified;
    }

    @Override
    public final Brush getBrush() {
        return brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushStyle)) {
            return false;
        }
        BrushStyle brushStyle = (BrushStyle) obj;
        if (!Intrinsics.areEqual(this.brush, brushStyle.brush)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // how Float.hashCode treats them.
        return Float.compare(this.alpha, brushStyle.alpha) == 0;
    }

    @Override
    public final int hashCode() {
        // brush is dereferenced without a null check, so a BrushStyle needs a non-null brush.
        return Float.hashCode(this.alpha) + (this.brush.hashCode() * 31);
    }

    public final String toString() {
        // The brush is printed under the label value.
        return new StringBuilder("BrushStyle(value=").append(this.brush).append(", alpha=").append(this.alpha).append(')').toString();
    }
}
