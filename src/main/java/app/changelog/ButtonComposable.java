package app.changelog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.api.AppSummary;
import app.sections.Sections;

/**
 * Re-invokes Sections.AppCard with the captured package, view model and busy flag. changedArg
 * is discarded, and the stored changed, with bit 1 set, goes through updateChangedFlags.
 */
public final class ButtonComposable implements Function2 {
    public final AppSummary app;
    public final UpdateViewModel viewModel;
    public final boolean busy;
    public final int changed;

    public ButtonComposable(AppSummary app, UpdateViewModel viewModel, boolean busy, int changed) {
        this.app = app;
        this.viewModel = viewModel;
        this.busy = busy;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Sections.AppCard(app, viewModel, busy, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
