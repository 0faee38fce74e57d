/*
 * Replays a sectionTitle call with its captured title, modifier and flags whenever the runtime
 * restarts that scope.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.update.compose.UpdateUiHelpers;

/** Restart lambda of UpdateUiHelpers.sectionTitle: re-invokes it, passing the defaults through unchanged. */
public final class SectionTitleRestart implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Modifier modifier;
    public final int changed;
    /**
     * Bitmask of the parameters the original call left at their default; replays pass it
     * unchanged, so the same defaults apply again.
     */
    public final int defaults;

    public SectionTitleRestart(String title, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedArg) {
        changedArg.intValue();
        // Only the changed flags are rewritten, with the lowest bit set; the runtime's own flags
        // argument is unboxed above and ignored.
        UpdateUiHelpers.sectionTitle(this.title, this.modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
