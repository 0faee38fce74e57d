package app.changelog;

import app.sections.Sections;

/**
 * Re-invokes Sections.InfoRow with the captured title, subtitle, label and click callback.
 * changedArg is discarded, and K.d_2.S(changed | 1) is passed instead.
 */
public final class TextComposable implements g2.e_2 {
    public final String title;
    public final String subtitle;
    public final String label;
    public final g2.a_2 onClick;
    public final int changed;

    public TextComposable(String title, String subtitle, String label, g2.a_2 onClick, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = K.d_2.S(changed | 1);
        Sections.InfoRow(title, subtitle, label, onClick, composer, updatedChanged);
        return T1.n_2.a;
    }
}
