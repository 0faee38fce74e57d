package app.style;

import androidx.compose.ui.graphics.Brush;

/**
 * The members of ui-text's internal TextForegroundStyle that BrushStyle implements. Java cannot
 * implement the real interface: its colour getter is mangled (getColor-0d7_KjU). getColor here
 * returns that colour as a packed long.
 */
public interface ForegroundStyle {
    float getAlpha();

    long getColor();

    Brush getBrush();
}
