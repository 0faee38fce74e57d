/*
 * A two-argument callback bound to one package: it turns each (downloaded, total) byte count into
 * a DownloadProgress and passes it to DownloadManager.updateState.
 */
package app.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressReporter implements Function2 {
    public final DownloadManager manager;
    public final String packageName;

    public ProgressReporter(DownloadManager manager, String packageName) {
        this.manager = manager;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object downloadedArg, Object totalArg) {
        // The arguments arrive boxed, so a null would throw while unboxing.
        long downloaded = (Long) downloadedArg;
        long total = (Long) totalArg;
        this.manager.updateState(this.packageName, new DownloadProgress(downloaded, total));
        return Unit.INSTANCE;
    }
}
