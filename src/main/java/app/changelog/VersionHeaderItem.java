package app.changelog;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.api.AppSummary;
import app.download.InstallTask;
import app.download.InstalledApp;
import app.update.compose.UpdateUiHelpers;

/**
 * Header row of the app details list. A tap callback is kept across recompositions and is tied to
 * feedbackState.
 */
public final class VersionHeaderItem implements Function3 {
    public final AppSummary summary;
    public final InstalledApp installedApp;
    public final UpdateViewModel viewModel;
    public final InstallTask task;
    public final MutableState feedbackState;

    public VersionHeaderItem(AppSummary appSummary, InstalledApp installedApp, UpdateViewModel updateViewModel, InstallTask installTask, MutableState feedbackState) {
        this.summary = appSummary;
        this.installedApp = installedApp;
        this.viewModel = updateViewModel;
        this.task = installTask;
        this.feedbackState = feedbackState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        LazyItemScope item = (LazyItemScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // The body runs unless the change flags masked with 17 equal 16 and getSkipping() is true. In that
        // case only skipToGroupEnd() is called.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // The helper is told a task exists whenever task is non-null, whatever the task's own
            // state.
            boolean hasTask = this.task != null;
            composer.startReplaceGroup(-2025859761);
            boolean stateChanged = composer.changed(this.feedbackState);
            Object callback = composer.rememberedValue();
            // The callback is rebuilt when changed reports that feedbackState changed, or when no value is
            // cached yet.
            if (stateChanged || callback == Composer.Companion.getEmpty()) {
                callback = new UpdateCallbackAdapter(this.feedbackState, 2);
                composer.updateRememberedValue(callback);
            }
            Function0 onClick = (Function0) callback;
            composer.endReplaceGroup();
            UpdateUiHelpers.appHeader(this.summary, this.installedApp, this.viewModel, hasTask, onClick, composer, 584);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
