package app.changelog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui.Components;

/**
 * Re-invokes Components.ActionButton with the captured text, primary, fillWidth and onClick, in that
 * order. changedArg is only null-checked through getClass, and changed has bit 1 set before
 * updateChangedFlags.
 */
public final class ActionButtonComposable implements Function2 {
    public final String text;
    public final boolean primary;
    public final boolean fillWidth;
    public final Function0 onClick;
    public final int changed;

    public ActionButtonComposable(String text, boolean primary, boolean fillWidth, Function0 onClick, int changed) {
        this.text = text;
        this.primary = primary;
        this.fillWidth = fillWidth;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Components.ActionButton(text, primary, fillWidth, onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
