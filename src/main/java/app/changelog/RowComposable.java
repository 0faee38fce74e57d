package app.changelog;

import app.download.InstallTask;
import app.ui.Components;

/**
 * Re-invokes Components.TaskRow with the captured values and passes defaults through unchanged.
 * Calling getClass on changedArg throws NullPointerException when it is null, and its value is
 * otherwise unused.
 */
public final class RowComposable implements g2.e_2 {
    public final InstallTask info;
    public final UpdateViewModel viewModel;
    public final W.q_2 modifier;
    public final int changed;
    public final int defaults;

    public RowComposable(InstallTask info, UpdateViewModel viewModel, W.q_2 modifier, int changed, int defaults) {
        this.info = info;
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = K.d_2.S(changed | 1);
        W.q_2 modifier = this.modifier;
        int defaults = this.defaults;
        Components.TaskRow(info, viewModel, modifier, composer, updatedChanged, defaults);
        return T1.n_2.a;
    }
}
