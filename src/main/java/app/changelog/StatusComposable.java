package app.changelog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.api.AppSummary;
import app.ui.Components;

/**
 * Re-invokes Components.AppIcon with the captured package, view model and weight. changedArg is
 * only null-checked through getClass, and changed has bit 1 set before updateChangedFlags.
 */
public final class StatusComposable implements Function2 {
    public final AppSummary pkg;
    public final UpdateViewModel viewModel;
    public final float weight;
    public final int changed;
    public final int defaults;

    public StatusComposable(AppSummary pkg, UpdateViewModel viewModel, float weight, int changed, int defaults) {
        this.pkg = pkg;
        this.viewModel = viewModel;
        this.weight = weight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        float weight = this.weight;
        int defaults = this.defaults;
        Components.AppIcon(pkg, viewModel, weight, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
