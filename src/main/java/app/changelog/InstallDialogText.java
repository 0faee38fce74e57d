package app.changelog;

import androidx.compose.runtime.Composer;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import bridges.TextBridge;

import app.download.BlockReason;

/**
 * Dialog text for install problems: kind 0 is the title and kind 1 the body for an
 * UninstallFirstState, and any other kind shows a Blocked message. state must be of the matching
 * type, or the cast throws ClassCastException.
 */
public final class InstallDialogText implements Function2 {
    public final int kind;
    public final UpdateState state;

    public InstallDialogText(UpdateState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int titleChanged = ((Number) changedArg).intValue();
                if ((titleChanged & 3) != 2 || !composer.getSkipping()) {
                    // Only DOWNGRADE gets the older-version title; every other reason, including
                    // any added later, gets the different-key title.
                    TextBridge.Text(((UninstallFirstState) this.state).reason == BlockReason.DOWNGRADE ? "Install an older version?" : "Signed with a different key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int bodyChanged = ((Number) changedArg).intValue();
                if ((bodyChanged & 3) != 2 || !composer2.getSkipping()) {
                    UninstallFirstState uninstallFirstState = (UninstallFirstState) this.state;
                    int ordinal = uninstallFirstState.reason.ordinal();
                    String body;
                    // The body handles only ordinals 0 and 1, and any other reason throws
                    // NoWhenBranchMatchedException. A new BlockReason therefore needs a branch here as
                    // well as a title check.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The app name is taken from the dialog state on each composition, so the text
                        // follows the current state object.
                        body = uninstallFirstState.app.name + " was signed with a different key than the installed copy, so Android won't update it in place. MTAS can uninstall the current version first.\n\nThe app's data on this device will be deleted.";
                    } else {
                        body = "Android can't install " + uninstallFirstState.app.name + " over a newer version. MTAS will download it, uninstall the current version, then install this one.\n\nThe app's data on this device (logins, settings, local files) will be deleted.";
                    }
                    TextBridge.Text(body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                int messageChanged = ((Number) changedArg).intValue();
                if ((messageChanged & 3) != 2 || !composer3.getSkipping()) {
                    // Shows Blocked.message exactly as stored, with no default text.
                    TextBridge.Text(((Blocked) this.state).message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
