package app.changelog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.Components;

/**
 * Re-invokes Components.Badge with the captured text and colors and passes defaults through.
 * changedArg is only null-checked through getClass, and changed has bit 0 set before updateChangedFlags.
 */
public final class LabelComposable implements Function2 {
    public final String text;
    public final long containerColor;
    public final long contentColor;
    public final int changed;
    public final int defaults;

    public LabelComposable(String text, long containerColor, long contentColor, int changed, int defaults) {
        this.text = text;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Components.Badge(text, containerColor, contentColor, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
