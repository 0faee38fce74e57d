package app.changelog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.api.AppSummary;
import app.sections.Sections;

/**
 * Re-invokes Sections.AppCard with the captured package, view model and enabled flag. changedArg
 * is discarded, and the stored changed, with bit 1 set, goes through updateChangedFlags.
 */
public final class ButtonComposable implements Function2 {
    public final AppSummary pkg;
    public final UpdateViewModel viewModel;
    public final boolean enabled;
    public final int changed;

    public ButtonComposable(AppSummary pkg, UpdateViewModel viewModel, boolean enabled, int changed) {
        this.pkg = pkg;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Sections.AppCard(pkg, viewModel, enabled, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
