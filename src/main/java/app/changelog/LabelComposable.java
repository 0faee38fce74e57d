package app.changelog;

import app.ui.Components;

/**
 * Re-invokes Components.Badge with the captured text and colors and passes defaults through.
 * changedArg is only null-checked through getClass, and changed has bit 1 set before K.d_2.S.
 */
public final class LabelComposable implements g2.e_2 {
    public final String text;
    public final long bg;
    public final long fg;
    public final int changed;
    public final int defaults;

    public LabelComposable(String text, long bg, long fg, int changed, int defaults) {
        this.text = text;
        this.bg = bg;
        this.fg = fg;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = K.d_2.S(changed | 1);
        long fg = this.fg;
        int defaults = this.defaults;
        Components.Badge(text, bg, fg, composer, updatedChanged, defaults);
        return T1.n_2.a;
    }
}
