/*
 * Re-invokes Sections.InfoRow with the captured title, subtitle, label and click callback, so a
 * recompose scope can redraw the row without its parent.
 */
package app.changelog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.sections.Sections;

/**
 * Re-invokes Sections.InfoRow with the captured title, subtitle, label and click callback.
 * changedArg is discarded, and RecomposeScopeImplKt.updateChangedFlags(changed | 1) is passed instead.
 */
public final class TextComposable implements Function2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final Function0 onClick;
    public final int changed;

    public TextComposable(String title, String subtitle, String label, Function0 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set to force a redraw: a stored 2 becomes 3 before updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Sections.InfoRow(title, subtitle, label, onClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
