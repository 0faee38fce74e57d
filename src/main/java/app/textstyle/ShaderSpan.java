package app.textstyle;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import A.y_2;

import K.F_2;
import K.W_2;
import K.d_2;
import K.j0_2;

import M0.k_2;

import c0.f_2;

import d0.N_2;

/**
 * Character style that applies an alpha and then a shader taken from the brush.
 */
public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final N_2 brush;
    public final float alpha;
    public final j0_2 sizeState;
    public final F_2 shader;

    public ShaderSpan(N_2 brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // both packed float halves are NaN, i.e. no value yet
        this.sizeState = d_2.I(new f_2(9205357640488583168L), W_2.i);
        this.shader = d_2.B(new y_2(14, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint tp) {
        // The alpha is applied first. The shader is read from its holder on every update rather
        // than kept in this method.
        k_2.b(tp, this.alpha);
        tp.setShader((Shader) this.shader.getValue());
    }
}
