package app.changelog;

import app.downloads.DownloadsScreen;
import app.packages.PackagesScreen;
import app.sections.Sections;
import app.settings.SettingsScreen;

/**
 * Chooses a screen by kind: 0 is the main section, 1 packages, 2 settings, and any other value is
 * downloads. Every branch ignores changedArg and passes K.d_2.S(changed | 1).
 */
public final class SectionComposable implements g2.e_2 {
    public final int kind;
    public final UpdateViewModel viewModel;
    public final int changed;

    public SectionComposable(UpdateViewModel viewModel, int changed, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        int kind = this.kind;
        K.p_2 composer = (K.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    int updatedChanged = K.d_2.S(changed | 1);
                    Sections.MainSection(viewModel, composer, updatedChanged);
                    return T1.n_2.a;
                }
            case 1:
                {
                    int updatedChanged = K.d_2.S(changed | 1);
                    PackagesScreen.Content(viewModel, composer, updatedChanged);
                    return T1.n_2.a;
                }
            case 2:
                {
                    int updatedChanged = K.d_2.S(changed | 1);
                    SettingsScreen.Content(viewModel, composer, updatedChanged);
                    return T1.n_2.a;
                }
            // Any kind outside 0 to 2, including negative values, lands here and shows the
            // downloads screen.
            default:
                {
                    int updatedChanged = K.d_2.S(changed | 1);
                    DownloadsScreen.Content(viewModel, composer, updatedChanged);
                    return T1.n_2.a;
                }
        }
    }
}
