package app.changelog;

import app.api.AppSummary;
import app.ui.Components;

/**
 * Re-invokes Components.AppIcon with the captured package, view model and weight. changedArg is
 * only null-checked through getClass, and changed has bit 1 set before K.d_2.S.
 */
public final class StatusComposable implements g2.e_2 {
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
    public final Object e(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = K.d_2.S(changed | 1);
        float weight = this.weight;
        int defaults = this.defaults;
        Components.AppIcon(pkg, viewModel, weight, composer, updatedChanged, defaults);
        return T1.n_2.a;
    }
}
