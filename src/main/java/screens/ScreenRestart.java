/*
 * Stores one of three UpdateUiHelpers calls and replays it on restart. Each constructor fixes
 * which fields are filled, invoke switches on kind to pick the call, and fields a kind does not
 * use stay null.
 */
package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.api.Feedback;
import app.api.Session;
import app.changelog.UpdateViewModel;
import app.update.compose.UpdateUiHelpers;

/**
 * Restart lambda of UpdateUiHelpers bodies, chosen by kind: 0 re-invokes accountCard with the
 * captured session, 1 appDetailsScreen with the captured package name, 2 feedbackItem with the captured
 * feedback.
 */
public final class ScreenRestart implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final int changed;
    public final UpdateViewModel vm;
    public final String packageName;
    public final Session session;
    public final Feedback feedback;

    /**
     * Sets kind 1 itself, so appDetailsScreen gets a package name and no session or feedback.
     */
    public ScreenRestart(UpdateViewModel vm, String packageName, int changed) {
        this.kind = 1;
        this.vm = vm;
        this.packageName = packageName;
        this.changed = changed;
        this.session = null;
        this.feedback = null;
    }

    public ScreenRestart(Feedback feedback, UpdateViewModel vm, int changed) {
        this.kind = 2;
        this.feedback = feedback;
        this.vm = vm;
        this.changed = changed;
        this.session = null;
        this.packageName = null;
    }

    /**
     * The kind comes from the caller. Only 0 uses session, and any value other than 0 or 2 replays
     * appDetailsScreen with a null packageName.
     */
    public ScreenRestart(int changed, int kind, Session session, UpdateViewModel vm) {
        this.kind = kind;
        this.changed = changed;
        this.session = session;
        this.vm = vm;
        this.packageName = null;
        this.feedback = null;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedArg) {
        changedArg.intValue();
        // Computed once before the switch, so every branch gets the same flags: the captured ones
        // with the lowest bit set, passed through updateChangedFlags.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                UpdateUiHelpers.accountCard(this.session, this.vm, composer, updatedChanged);
                break;
            case 2:
                UpdateUiHelpers.feedbackItem(this.feedback, this.vm, composer, updatedChanged);
                break;
            default:
                UpdateUiHelpers.appDetailsScreen(this.vm, this.packageName, composer, updatedChanged);
                break;
        }
        return Unit.INSTANCE;
    }
}
