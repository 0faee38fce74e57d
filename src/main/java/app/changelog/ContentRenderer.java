package app.changelog;

import java.util.List;

import app.update.compose.UpdateUiHelpers;
import core.Unit;
import app.download.InstalledApp;
import functions.Function2Block;
import functions.NoArgBlock;
import functions.QuadArgBlock;
import app.api.AppSummary;
import runtime.ComposeKt;
import runtime.Composer;

/**
 * Restart block that re-runs updateItemCard with the arguments it was first called with.
 */
public final class ContentRenderer implements Function2Block {
    public final AppSummary $app;
    public final int $changed;
    public final QuadArgBlock $feedbackCallback;
    public final InstalledApp $installedApp;
    public final NoArgBlock $onRetry;
    public final List<String> $validationMessages;

    public ContentRenderer(AppSummary appSummary, List<String> list, InstalledApp installedApp, NoArgBlock noArgBlock, QuadArgBlock quadArgBlock, int i) {
        this.$app = appSummary;
        this.$validationMessages = list;
        this.$installedApp = installedApp;
        this.$onRetry = noArgBlock;
        this.$feedbackCallback = quadArgBlock;
        this.$changed = i;
    }

    @Override // functions.Function2Block
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Setting bit 0 marks this as a forced recomposition of the item card.
        UpdateUiHelpers.updateItemCard(this.$app, this.$validationMessages, this.$installedApp, this.$onRetry, this.$feedbackCallback, composer, ComposeKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
