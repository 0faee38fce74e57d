package app.changelog;

import app.ui.Components;

/**
 * Re-invokes Components.ActionButton with the captured text, enabled, visible and onClick, in that
 * order. changedArg is only null-checked through getClass, and changed has bit 1 set before
 * K.d_2.S.
 */
public final class ActionButtonComposable implements g2.e_2 {
    public final String text;
    public final boolean enabled;
    public final boolean visible;
    public final g2.a_2 onClick;
    public final int changed;

    public ActionButtonComposable(String text, boolean enabled, boolean visible, g2.a_2 onClick, int changed) {
        this.text = text;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int updatedChanged = K.d_2.S(changed | 1);
        String text = this.text;
        boolean visible = this.visible;
        g2.a_2 onClick = this.onClick;
        Components.ActionButton(text, enabled, visible, onClick, composer, updatedChanged);
        return T1.n_2.a;
    }
}
