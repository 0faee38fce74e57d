/*
 * Re-invokes Components.AppIcon with the captured app, view model, size and defaults mask, so the
 * icon can be redrawn by its own recompose scope.
 */
package app.changelog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.api.AppSummary;
import app.ui.Components;

/**
 * Re-invokes Components.AppIcon with the captured package, view model and size. changedArg is
 * only null-checked through getClass, and changed has bit 1 set before updateChangedFlags.
 */
public final class StatusComposable implements Function2 {
    public final AppSummary app;
    public final UpdateViewModel viewModel;
    public final float size;
    public final int changed;
    public final int defaults;

    public StatusComposable(AppSummary app, UpdateViewModel viewModel, float size, int changed, int defaults) {
        this.app = app;
        this.viewModel = viewModel;
        this.size = size;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the stored flags to force a redraw, and changedArg is only cast.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // The defaults mask is passed through unchanged, so any parameter defaulted in the first
        // call stays defaulted here.
        Components.AppIcon(app, viewModel, size, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
