package app.changelog;

import app.api.AppSummary;
import app.download.InstallTask;
import app.download.InstalledApp;
import app.update.compose.UpdateUiHelpers;

/**
 * Header row of the app details list. A tap callback is kept across recompositions and is tied to
 * state.
 */
public final class VersionHeaderItem implements g2.f_2 {
    public final AppSummary summary;
    public final InstalledApp installedApp;
    public final UpdateViewModel viewModel;
    public final InstallTask task;
    public final K.c0_2 state;

    public VersionHeaderItem(AppSummary appSummary, InstalledApp installedApp, UpdateViewModel updateViewModel, InstallTask installTask, K.c0_2 state) {
        this.summary = appSummary;
        this.installedApp = installedApp;
        this.viewModel = updateViewModel;
        this.task = installTask;
        this.state = state;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        t.c_2 item = (t.c_2) obj;
        K.p_2 composer = (K.p_2) obj2;
        int intValue = ((Number) obj3).intValue();
        h2.i_2.e(item, "$this$item");
        // The body runs unless the change flags masked with 17 equal 16 and x() is true. In that
        // case only L() is called.
        if ((intValue & 17) != 16 || !composer.x()) {
            // The helper is told a task exists whenever task is non-null, whatever the task's own
            // state.
            boolean hasTask = this.task != null;
            composer.Q(-2025859761);
            boolean f3 = composer.f(this.state);
            Object callback = composer.G();
            // The callback is rebuilt when f reports that state changed, or when no value is
            // cached yet.
            if (f3 || callback == K.l_2.a) {
                callback = new UpdateCallbackAdapter(this.state, 2);
                composer.a0(callback);
            }
            g2.a_2 onClick = (g2.a_2) callback;
            composer.p(false);
            UpdateUiHelpers.installedAppRow(this.summary, this.installedApp, this.viewModel, hasTask, onClick, composer, 584);
        } else {
            composer.L();
        }
        return T1.n_2.a;
    }
}
