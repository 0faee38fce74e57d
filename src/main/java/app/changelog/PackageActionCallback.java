/*
 * A no-argument callback over one InstallTask, where kind picks an action keyed by the task's
 * package name. Kinds 0 and 1 both cancel the job through the view model. Kind 2 confirms an
 * install that is waiting. Any other kind removes the package's entry from the download manager.
 * Only kind 2 reads the manager's current state map; the other kinds act on the package name
 * directly.
 */
package app.changelog;

import app.download.ConfirmAction;
import app.download.DownloadManager;
import app.download.InstallTask;
import app.download.PendingConfirm;
import app.download.DownloadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PackageActionCallback implements Function0 {
    public final int kind;
    public final UpdateViewModel viewModel;
    /**
     * Only packageName is read from the task. Its state field is not consulted.
     */
    public final InstallTask task;

    public PackageActionCallback(UpdateViewModel viewModel, InstallTask task, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    String packageName = task.packageName;
                    this.viewModel.cancelJob(packageName);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String packageName = task.packageName;
                    this.viewModel.cancelJob(packageName);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    String packageName = task.packageName;
                    UpdateViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    DownloadManager manager = viewModel.mtasApp.getDownloadManager();
                    manager.getClass();
                    // Looks up the latest task for the package in the manager's state map rather
                    // than using this.task. A package no longer in the map gives a null state, and
                    // nothing is emitted.
                    InstallTask current = (InstallTask) ((Map) manager.state.getValue()).get(packageName);
                    DownloadState state;
                    if (current != null) {
                        state = current.state;
                    } else {
                        state = null;
                    }
                    // only a task waiting for confirmation can be confirmed
                    if (state instanceof PendingConfirm) {
                        // The ConfirmAction carries the intent held in the PendingConfirm state,
                        // not this.task.
                        manager.events.tryEmit(new ConfirmAction(((PendingConfirm) state).intent));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    String packageName = task.packageName;
                    UpdateViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(packageName, "packageName");
                    DownloadManager manager = viewModel.mtasApp.getDownloadManager();
                    manager.getClass();
                    // Removes the entry for this package name from the download manager.
                    manager.removeEntry(packageName);
                    return Unit.INSTANCE;
                }
        }
    }
}
