/*
 * A text span that turns a Compose DrawStyle into Android paint settings when text is drawn. Fill
 * selects the plain fill style. A Stroke switches to outline drawing and copies its width, miter
 * limit, join and cap, mapping each Compose kind onto the matching Paint value.
 */
package app.textstyle;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import bridges.StrokeBridge;

import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.jvm.internal.Intrinsics;

public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle stroke;

    public StrokeSpan(DrawStyle stroke) {
        this.stroke = stroke;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint tp) {
        // A null paint is ignored.
        if (tp != null) {
            // A stroke equal to Fill.INSTANCE selects plain fill. A value that is neither Fill nor Stroke leaves
            // the paint unchanged.
            if (Intrinsics.areEqual(this.stroke, Fill.INSTANCE)) {
                tp.setStyle(Paint.Style.FILL);
                return;
            }
            if (this.stroke instanceof Stroke) {
                tp.setStyle(Paint.Style.STROKE);
                Stroke stroke = (Stroke) this.stroke;
                // The width and miter limit are copied straight from the Stroke without
                // conversion.
                tp.setStrokeWidth(stroke.getWidth());
                tp.setStrokeMiter(stroke.getMiter());
                Paint.Join join = Paint.Join.MITER;
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL. Any other code keeps the
                // MITER default.
                int joinType = StrokeBridge.getJoin(stroke);
                if (StrokeBridge.joinEquals(joinType, 0)) {
                    join = Paint.Join.MITER;
                } else if (StrokeBridge.joinEquals(joinType, 1)) {
                    join = Paint.Join.ROUND;
                } else if (StrokeBridge.joinEquals(joinType, 2)) {
                    join = Paint.Join.BEVEL;
                }
                tp.setStrokeJoin(join);
                Paint.Cap cap = Paint.Cap.BUTT;
                // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE. Any other code keeps the
                // BUTT default.
                int capType = StrokeBridge.getCap(stroke);
                if (StrokeBridge.capEquals(capType, 0)) {
                    cap = Paint.Cap.BUTT;
                } else if (StrokeBridge.capEquals(capType, 1)) {
                    cap = Paint.Cap.ROUND;
                } else if (StrokeBridge.capEquals(capType, 2)) {
                    cap = Paint.Cap.SQUARE;
                }
                tp.setStrokeCap(cap);
                stroke.getClass();
                // Clears any path effect already set on this paint, so it does not carry over into
                // the stroked text.
                tp.setPathEffect(null);
            }
        }
    }
}
