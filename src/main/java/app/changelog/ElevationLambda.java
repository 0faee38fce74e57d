package app.changelog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.Components;

/**
 * Re-invokes Components.LoadingIndicator with the captured size. The incoming changedArg is read
 * and discarded, and the stored changed, with bit 1 set, goes through RecomposeScopeImplKt.updateChangedFlags instead.
 */
public final class ElevationLambda implements Function2 {
    public final float size;
    public final int changed;

    public ElevationLambda(float size, int changed) {
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Components.LoadingIndicator(size, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
