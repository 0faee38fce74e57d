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
    public final AppSummary $app;
    public final int $changed;
    public final Function4 $feedbackCallback;
    public final InstalledApp $installedApp;
    public final Function0 $onRetry;
    public final List<Release> $validationMessages;

    public ContentRenderer(AppSummary appSummary, List<Release> list, InstalledApp installedApp, Function0 noArgBlock, Function4 quadArgBlock, int i) {
        this.$app = appSummary;
        this.$validationMessages = list;
        this.$installedApp = installedApp;
        this.$onRetry = noArgBlock;
        this.$feedbackCallback = quadArgBlock;
        this.$changed = i;
    }

    @Override // Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Setting bit 0 marks this as a forced recomposition of the item card.
        UpdateUiHelpers.releasePickerDialog(this.$app, this.$validationMessages, this.$installedApp, this.$onRetry, this.$feedbackCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
