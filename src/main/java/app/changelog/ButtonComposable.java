package app.changelog;

import app.api.AppSummary;
import app.sections.Sections;

/**
 * Re-invokes Sections.AppCard with the captured package, view model and enabled flag. changedArg
 * is discarded, and the stored changed, with bit 1 set, goes through K.d_2.S.
 */
public final class ButtonComposable implements g2.e_2 {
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
    public final Object e(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = K.d_2.S(changed | 1);
        Sections.AppCard(pkg, viewModel, enabled, composer, updatedChanged);
        return T1.n_2.a;
    }
}
