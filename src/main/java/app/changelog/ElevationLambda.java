package app.changelog;

import app.ui.Components;

/**
 * Re-invokes Components.LoadingIndicator with the captured size. The incoming changedArg is read
 * and discarded, and the stored changed, with bit 1 set, goes through K.d_2.S instead.
 */
public final class ElevationLambda implements g2.e_2 {
    public final float size;
    public final int changed;

    public ElevationLambda(float size, int changed) {
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = K.d_2.S(changed | 1);
        Components.LoadingIndicator(size, composer, updatedChanged);
        return T1.n_2.a;
    }
}
