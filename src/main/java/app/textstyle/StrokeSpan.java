package app.textstyle;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import d0.K_2;

import f0.e_2;
import f0.g;
import f0.h_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Character style that draws text either filled or outlined. For an outline, width, miter, join
 * and cap are copied from the stroke value onto the paint.
 */
public final class StrokeSpan extends CharacterStyle implements UpdateAppearance {
    public final e_2 stroke;

    public StrokeSpan(e_2 stroke) {
        this.stroke = stroke;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint tp) {
        if (tp != null) {
            // A stroke equal to g.a selects plain fill. A value that is neither g.a nor h_2 leaves
            // the paint unchanged.
            if (Intrinsics.areEqual(this.stroke, g.a)) {
                tp.setStyle(Paint.Style.FILL);
                return;
            }
            if (this.stroke instanceof h_2) {
                tp.setStyle(Paint.Style.STROKE);
                h_2 stroke = (h_2) this.stroke;
                tp.setStrokeWidth(stroke.a);
                tp.setStrokeMiter(stroke.b);
                // If no code below matches, the join stays MITER.
                Paint.Join join = Paint.Join.MITER;
                int joinType = stroke.d;
                if (K_2.s(joinType, 0)) {
                    join = Paint.Join.MITER;
                } else if (K_2.s(joinType, 1)) {
                    join = Paint.Join.ROUND;
                } else if (K_2.s(joinType, 2)) {
                    join = Paint.Join.BEVEL;
                }
                tp.setStrokeJoin(join);
                // If no code below matches, the cap stays BUTT.
                Paint.Cap cap = Paint.Cap.BUTT;
                int capType = stroke.c;
                if (K_2.r(capType, 0)) {
                    cap = Paint.Cap.BUTT;
                } else if (K_2.r(capType, 1)) {
                    cap = Paint.Cap.ROUND;
                } else if (K_2.r(capType, 2)) {
                    cap = Paint.Cap.SQUARE;
                }
                tp.setStrokeCap(cap);
                stroke.getClass();
                // The path effect is always cleared, so an effect left on the shared paint does
                // not reach stroked text.
                tp.setPathEffect(null);
            }
        }
    }
}
