/*
 * A composable lambda that draws one of four screens for the captured view model. The screen is
 * chosen by kind each time the lambda is invoked.
 */
package app.changelog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import collections.PackedHelpers;
import screens.MoreHelpers;
import records.MainScreenUi;
import app.util.AppUtils;

/**
 * Chooses a screen by kind: 0 is the main screen, 1 options, 2 the dialog host, and any other value is
 * the sign-in screen. Every branch ignores changedArg and passes RecomposeScopeImplKt.updateChangedFlags(changed | 1).
 */
public final class SectionComposable implements Function2 {
    /**
     * Fixed at construction. Values 0 to 2 select a specific screen, and every other value goes to
     * the default branch.
     */
    public final int kind;
    public final UpdateViewModel viewModel;
    public final int changed;

    /**
     * The parameters come in a different order from the fields: the view model first, then
     * changed, with kind last.
     */
    public SectionComposable(UpdateViewModel viewModel, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    // Each branch sets bit 0 on the stored flags to force a redraw. For example, a
                    // stored 4 becomes 5 before updateChangedFlags.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MainScreenUi.show(viewModel, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    MoreHelpers.optionsScreen(viewModel, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    AppUtils.DialogHost(viewModel, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            // Any kind outside 0 to 2, including negative values, lands here and shows the
            // sign-in screen.
            default:
                {
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    PackedHelpers.infoScreen(viewModel, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
