/*
 * Re-invokes Components.TaskRow with the captured task, view model, modifier and defaults mask, so
 * a recompose scope can redraw the row on its own.
 */
package app.changelog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.download.InstallTask;
import app.ui.Components;

public final class RowComposable implements Function2 {
    public final InstallTask task;
    public final UpdateViewModel viewModel;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public RowComposable(InstallTask task, UpdateViewModel viewModel, Modifier modifier, int changed, int defaults) {
        this.task = task;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changedArg is only cast. Instead, bit 0 is set on the stored flags, which
        // forces a redraw: a stored 0 becomes 1 before updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Components.TaskRow(task, viewModel, modifier, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
