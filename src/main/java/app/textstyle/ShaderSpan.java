/*
 * A text span that paints characters with a shader from a Compose ShaderBrush at a given alpha.
 * The shader is held as derived state computed by ShaderLambda from this span, alongside
 * sizeState, which is mutable size state. updateDrawState applies the alpha and the current shader
 * value to the paint each time text is drawn.
 */
package app.textstyle;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import bridges.ShaderLambda;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.platform.AndroidTextPaint_androidKt;

import bridges.GeometrySizeBridge;

import androidx.compose.ui.graphics.ShaderBrush;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;
    public final float alpha;
    public final MutableState sizeState;
    public final State shader;

    public ShaderSpan(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // both packed float halves are NaN, i.e. no value yet
        this.sizeState = SnapshotStateKt.mutableStateOf(GeometrySizeBridge.box(9205357640488583168L), SnapshotStateKt.structuralEqualityPolicy());
        // derivedStateOf caches its result and recomputes only when state it read during its last
        // computation changes.
        this.shader = SnapshotStateKt.derivedStateOf(new ShaderLambda(this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint tp) {
        AndroidTextPaint_androidKt.setAlpha(tp, this.alpha);
        // Reading the value here may trigger that recomputation before the shader is set.
        tp.setShader((Shader) this.shader.getValue());
    }
}
