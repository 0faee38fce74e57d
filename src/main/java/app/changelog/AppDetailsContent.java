/*
 * Builds the app details list by adding rows to a LazyListScope, each row backed by a composable
 * lambda that captures values taken from the fields. invoke() copies the seven fields into locals.
 * It then adds unconditional rows, rows gated by null, blank or empty checks, and two keyed runs
 * of items: one over versions and one over the view model's feedback list. appDetailError and
 * feedbackList are read during invoke(), so the rows match those values as of that call.
 */
package app.changelog;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function3;

import app.api.AppDetail;
import app.api.AppSummary;
import app.api.Release;
import app.download.InstallTask;
import app.download.InstalledApp;
import app.download.ResultMapper;
import app.install.ItemKeyLambda;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Fills a LazyColumn in a fixed order. The order is: header, task card, detail error,
 * description, latest release, versions heading, a placeholder when detail is null, one row per
 * version, feedback, feedback rows, and spacing.
 */
public final class AppDetailsContent implements Function1 {
    /**
     * May be null. Then no task card row is added, and the header and version rows receive null
     * for it.
     */
    public final InstallTask task;
    public final UpdateViewModel viewModel;
    public final AppSummary summary;
    /**
     * Only tested for null here. A null value adds the loadingItem row just ahead of the version
     * rows.
     */
    public final AppDetail detail;
    /**
     * Feeds both the versions heading, which shows its count, and the keyed version rows. Its
     * size() sets how many rows are added.
     */
    public final List versions;
    public final InstalledApp installedApp;
    /**
     * Handed to both the header row and the feedback row, so both work on the same state object.
     */
    public final MutableState showFeedbackDialog;

    public AppDetailsContent(InstallTask task, UpdateViewModel viewModel, AppSummary summary, AppDetail detail, List versions, InstalledApp installedApp, MutableState showFeedbackDialog) {
        this.task = task;
        this.viewModel = viewModel;
        this.summary = summary;
        this.detail = detail;
        this.versions = versions;
        this.installedApp = installedApp;
        this.showFeedbackDialog = showFeedbackDialog;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyListScope scope = (LazyListScope) scopeArg;
        // The Kotlin intrinsic rejects a null receiver before any row is added.
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        InstallTask task = this.task;
        UpdateViewModel viewModel = this.viewModel;
        AppSummary summary = this.summary;
        AppDetail detail = this.detail;
        List versions = this.versions;
        InstalledApp installedApp = this.installedApp;
        MutableState showFeedbackDialog = this.showFeedbackDialog;
        // The header row is added first on every call, whatever the other fields hold.
        scope.item(null, null, (Function3) new ComposableLambdaImpl(-1722511260, true, new VersionHeaderItem(summary, installedApp, viewModel, task, showFeedbackDialog)));
        if (task != null) {
            // ItemContentLambda variant 0 renders this card through Components.TaskRow with the
            // same view model the header uses.
            scope.item(null, null, (Function3) new ComposableLambdaImpl(2071765161, true, new ItemContentLambda(task, 0, viewModel)));
        }
        // appDetailError is read once when the list is built. Its row appears only while the
        // value is non-null.
        String detailError = viewModel.appDetailError.getValue();
        if (detailError != null) {
            scope.item(null, null, (Function3) new ComposableLambdaImpl(453868589, true, new ButtonSlot(detailError, 2)));
        }
        String description = summary.description;
        // The description row is left out when StringsKt.isBlank holds for it.
        if (!StringsKt.isBlank(description)) {
            scope.item(null, null, (Function3) new ComposableLambdaImpl(-492590743, true, new SectionItemLambda(0, summary)));
        }
        Release release = summary.latest;
        if (release != null) {
            scope.item(null, null, (Function3) new ComposableLambdaImpl(224270794, true, new ReleaseContent(release, 0)));
        }
        // SectionItemLambda variant 1 adds the count for a non-empty list. For example, three
        // versions read "Versions (3)".
        scope.item(null, null, (Function3) new ComposableLambdaImpl(-2143532275, true, new SectionItemLambda(1, versions)));
        if (detail == null) {
            scope.item(null, null, (Function3) AccessKeyLambdas.loadingItem);
        }
        // Adds versions.size() rows. ItemKeyLambda supplies each row's key and ListItemGetter its
        // content type, both indexing the same list the row content uses.
        scope.items(versions.size(), new ItemKeyLambda(new ResultMapper(2), 12, versions), new ListItemGetter(0, versions), (Function4) new ComposableLambdaImpl(-632812321, true, new VersionListItem(versions, summary, versions, installedApp, task, viewModel)));
        // The feedback heading row shares showFeedbackDialog with the header row.
        scope.item(null, null, (Function3) new ComposableLambdaImpl(-432253908, true, new FeedbackContent(showFeedbackDialog, 0)));
        MutableState feedbackList = viewModel.feedbackList;
        // An empty feedback list adds the bugReportItem row and then no feedback rows below.
        if (((List) feedbackList.getValue()).isEmpty()) {
            scope.item(null, null, (Function3) AccessKeyLambdas.bugReportItem);
        }
        // The size, key, content-type and row lambdas below all take this one List reference, so
        // they index the same elements.
        List feedback = (List) feedbackList.getValue();
        scope.items(feedback.size(), new ItemKeyLambda(new ResultMapper(3), 13, feedback), new ListItemGetter(1, feedback), (Function4) new ComposableLambdaImpl(-632812321, true, new IssueListItem(feedback, viewModel)));
        // The spacer is the last row added.
        scope.item(null, null, (Function3) AccessKeyLambdas.spacerItem);
        return Unit.INSTANCE;
    }
}
