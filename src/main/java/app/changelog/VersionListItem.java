package app.changelog;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import app.api.AppSummary;
import app.api.Release;
import app.download.InstalledApp;
import app.download.InstallTask;
import app.update.compose.UpdateUiHelpers;

import java.util.List;

public final class VersionListItem extends Lambda implements Function4 {
    public final List versions;
    public final AppSummary app;
    public final List newestFirst;
    public final InstalledApp installedApp;
    public final InstallTask task;
    public final UpdateViewModel viewModel;

    public VersionListItem(List versions, AppSummary app, List newestFirst, InstalledApp installedApp, InstallTask task, UpdateViewModel viewModel) {
        super(4);
        this.versions = versions;
        this.app = app;
        this.newestFirst = newestFirst;
        this.installedApp = installedApp;
        this.task = task;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) receiver;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // If bits 0x6 of changed are unset, stability is not yet known. Bit 4 or 2 is added
        // depending on changed for the item scope.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 0x30 work the same way for the index, adding 32 or 16. Masked with 0x93, the value
        // 146 (128 + 16 + 2) is the only one that allows skipToGroupEnd.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Release version = (Release) this.versions.get(index);
            composer.startReplaceGroup(1623610896);
            // Marking compares ids, so a different Release object with the same id counts as
            // latest. A null result counts as no match.
            Release latest = (Release) CollectionsKt.firstOrNull(this.newestFirst);
            boolean isLatest = latest != null && version.id == latest.id;
            // Only whether task is non-null is passed on, not the task itself.
            boolean hasTask = this.task != null;
            UpdateViewModel viewModel = this.viewModel;
            UpdateUiHelpers.releaseRow(this.app, version, isLatest, this.installedApp, hasTask, viewModel, composer, 266312);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
