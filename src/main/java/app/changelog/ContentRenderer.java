/*
 * Stores the six arguments of one releasePickerDialog call so that Compose can call it again when
 * this scope is recomposed. invoke reads the Composer it is given, discards the changed value it
 * receives, and forwards the stored changed value instead.
 */
package app.changelog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.List;

import app.update.compose.UpdateUiHelpers;
import app.download.InstalledApp;
import app.api.AppSummary;
import app.api.Release;

/**
 * Restart block that re-runs releasePickerDialog with the arguments it was first called with.
 */
public final class ContentRenderer implements Function2 {
    public final AppSummary app;
    /**
     * These are the changed-flag bits from the original call. Every re-run reuses them in place of
     * the value that invoke receives.
     */
    public final int changed;
    public final Function4 onSelect;
    public final InstalledApp installed;
    public final Function0 onDismiss;
    public final List<Release> releases;

    public ContentRenderer(AppSummary app, List<Release> releases, InstalledApp installed, Function0 onDismiss, Function4 onSelect, int changed) {
        this.app = app;
        this.releases = releases;
        this.installed = installed;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The recomposer supplies the composer. The second argument is unboxed and then ignored.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 marks this as a forced recomposition of the picker dialog.
        UpdateUiHelpers.releasePickerDialog(this.app, this.releases, this.installed, this.onDismiss, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        // Returns Unit to satisfy Function2.
        return Unit.INSTANCE;
    }
}
