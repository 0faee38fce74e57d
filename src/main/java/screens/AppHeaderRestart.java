/*
 * Replays one appHeader call for the Compose runtime: the fields freeze the call's arguments and
 * flags, and each invoke passes them back with the composer it is given.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.api.AppSummary;
import app.changelog.UpdateViewModel;
import app.download.InstalledApp;
import app.update.compose.UpdateUiHelpers;

/** Restart lambda of UpdateUiHelpers.appHeader: re-invokes it with the captured arguments. */
public final class AppHeaderRestart implements Function2<Composer, Integer, Unit> {
    public final AppSummary app;
    public final InstalledApp installed;
    public final UpdateViewModel vm;
    public final boolean busy;
    public final Function0<?> onSendFeedback;
    /**
     * The flags of the original call; invoke sets their lowest bit before updateChangedFlags
     * adjusts them, so every replay starts from the same captured value.
     */
    public final int changed;

    public AppHeaderRestart(AppSummary app, InstalledApp installed, UpdateViewModel vm, boolean busy,
            Function0<?> onSendFeedback, int changed) {
        this.app = app;
        this.installed = installed;
        this.vm = vm;
        this.busy = busy;
        this.onSendFeedback = onSendFeedback;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedArg) {
        // Unboxing the runtime's flags fails on null, but their value is dropped; only the
        // captured flags reach appHeader.
        changedArg.intValue();
        UpdateUiHelpers.appHeader(this.app, this.installed, this.vm, this.busy, this.onSendFeedback, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
