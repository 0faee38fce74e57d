/*
 * Called by Compose with a composer and a number when the scope of an ItemWithContent call must
 * run again; it repeats that call with the provider, holder, index and key it was built with.
 */
package items;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.util.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts AppUtils.ItemWithContent with the same arguments (the library's synthetic restart lambda). */
public final class ItemRestart implements Function2 {
    public final LazyLayoutItemProvider provider;
    public final Object holder;
    public final int index;
    public final Object key;
    public final int changed;

    public ItemRestart(LazyLayoutItemProvider provider, Object holder, int index, Object key, int changed) {
        this.provider = provider;
        this.holder = holder;
        this.index = index;
        this.key = key;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The stored flags get bit 0 set, which Compose reads as a forced run, and
        // updateChangedFlags adapts them before they reach the call.
        AppUtils.ItemWithContent(this.provider, this.holder, this.index, this.key, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
