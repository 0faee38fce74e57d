package app.changelog;

import app.download.ConfirmAction;
import app.download.DownloadManager;
import app.download.InstallTask;
import app.download.PendingConfirm;
import app.download.TaskState;

import java.util.Map;

/**
 * kind 0 and kind 1 both cancel the task's package, 2 confirms a pending install, and any other
 * value removes the task from the download manager.
 */
public final class PackageActionCallback implements g2.a_2 {
    public final int kind;
    public final UpdateViewModel viewModel;
    public final InstallTask request;

    public PackageActionCallback(UpdateViewModel viewModel, InstallTask request, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Object a() {
        switch (kind) {
            case 0:
                {
                    String packageName = request.packageName;
                    this.viewModel.cancel(packageName);
                    return T1.n_2.a;
                }
            case 1:
                {
                    String packageName = request.packageName;
                    this.viewModel.cancel(packageName);
                    return T1.n_2.a;
                }
            case 2:
                {
                    String packageName = request.packageName;
                    UpdateViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    DownloadManager manager = viewModel.downloadManager.a();
                    manager.getClass();
                    // The task is looked up by packageName in the manager's current task map. A
                    // missing entry leaves state null, and nothing is sent.
                    InstallTask task = (InstallTask) ((Map) manager.tasks.getValue()).get(packageName);
                    TaskState state;
                    if (task != null) {
                        state = task.state;
                    } else {
                        state = null;
                    }
                    // only a task waiting for confirmation can be confirmed
                    if (state instanceof PendingConfirm) {
                        // The ConfirmAction carries the request held in the PendingConfirm state,
                        // not this.request.
                        manager.events.q(new ConfirmAction(((PendingConfirm) state).request));
                    }
                    return T1.n_2.a;
                }
            default:
                {
                    String packageName = request.packageName;
                    UpdateViewModel viewModel = this.viewModel;
                    viewModel.getClass();
                    h2.i_2.e(packageName, "packageName");
                    DownloadManager manager = viewModel.downloadManager.a();
                    manager.getClass();
                    // Removal goes by packageName only, whatever state the task is in.
                    manager.remove(packageName);
                    return T1.n_2.a;
                }
        }
    }
}
