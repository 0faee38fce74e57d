package app.changelog;

import app.api.AppDetail;
import app.api.AppSummary;
import app.api.Release;
import app.download.InstallTask;
import app.download.InstalledApp;
import app.download.ResultMapper;
import app.install.ItemKeyLambda;
import java.util.List;

/**
 * Fills a LazyColumn in a fixed order. The order is: header, task card, pending selection,
 * description, latest release, versions heading, a placeholder when detail is null, one row per
 * version, feedback, installer rows, and help.
 */
public final class AppDetailsContent implements g2.c_2 {
    public final InstallTask task;
    public final UpdateViewModel viewModel;
    public final AppSummary summary;
    public final AppDetail detail;
    public final List versions;
    public final InstalledApp installedApp;
    public final K.c0_2 state;

    public AppDetailsContent(InstallTask installTask, UpdateViewModel updateViewModel, AppSummary appSummary, AppDetail appDetail, List list, InstalledApp installedApp, K.c0_2 state) {
        this.task = installTask;
        this.viewModel = updateViewModel;
        this.summary = appSummary;
        this.detail = appDetail;
        this.versions = list;
        this.installedApp = installedApp;
        this.state = state;
    }

    @Override
    public final Object g(Object obj) {
        t.f_2 scope = (t.f_2) obj;
        h2.i_2.e(scope, "$this$LazyColumn");
        InstallTask task = this.task;
        UpdateViewModel viewModel = this.viewModel;
        AppSummary summary = this.summary;
        AppDetail detail = this.detail;
        List versions = this.versions;
        InstalledApp installedApp = this.installedApp;
        K.c0_2 state = this.state;
        t.f_2.a(scope, new S.a_2(-1722511260, new VersionHeaderItem(summary, installedApp, viewModel, task, state), true));
        if (task != null) {
            t.f_2.a(scope, new S.a_2(2071765161, new ItemContentLambda(task, 0, viewModel), true));
        }
        // pendingSelection is read once when the list is built. Its row appears only while the
        // value is non-null.
        String str = (String) viewModel.pendingSelection.getValue();
        if (str != null) {
            t.f_2.a(scope, new S.a_2(453868589, new ButtonSlot(str, 2), true));
        }
        String str2 = summary.description;
        // The description row is left out when p2.e_2.S holds for it.
        if (!p2.e_2.S(str2)) {
            t.f_2.a(scope, new S.a_2(-492590743, new SectionItemLambda(0, summary), true));
        }
        Release release = summary.latest;
        if (release != null) {
            t.f_2.a(scope, new S.a_2(224270794, new ReleaseContent(release, 0), true));
        }
        t.f_2.a(scope, new S.a_2(-2143532275, new SectionItemLambda(1, versions), true));
        if (detail == null) {
            t.f_2.a(scope, AccessKeyLambdas.accessKeyInput);
        }
        // One item is made per entry of versions, so an empty list adds none.
        scope.a.a(versions.size(), new I1.m_2(new ItemKeyLambda(new ResultMapper(2), 12, versions), new ListItemGetter(0, versions), new S.a_2(-632812321, new VersionListItem(versions, summary, versions, installedApp, task, viewModel), true)));
        t.f_2.a(scope, new S.a_2(-432253908, new FeedbackContent(state, 0), true));
        K.j0_2 installerState = viewModel.installerState;
        // An empty installer list adds the accessKeyError item and then zero installer rows below.
        if (((List) installerState.getValue()).isEmpty()) {
            t.f_2.a(scope, AccessKeyLambdas.accessKeyError);
        }
        List val2 = (List) installerState.getValue();
        scope.a.a(val2.size(), new I1.m_2(new ItemKeyLambda(new ResultMapper(3), 13, val2), new ListItemGetter(1, val2), new S.a_2(-632812321, new IssueListItem(val2, viewModel), true)));
        t.f_2.a(scope, AccessKeyLambdas.accessKeyHelp);
        return T1.n_2.a;
    }
}
