/*
 * The continuation frame for the suspending DownloadManager.install: it stores the resumed result
 * and calls install again with itself.
 */
package app.download;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InstallContinuation extends ContinuationImpl {
    // State kept across suspensions of DownloadManager.install
    public DownloadManager savedManager;
    public String savedPackageName;
    public Object result;
    public int label;
    public final DownloadManager downloadManager;

    public InstallContinuation(DownloadManager downloadManager, ContinuationImpl completion) {
        super(completion);
        this.downloadManager = downloadManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin convention for a resumed frame; install
        // gets null arguments and reads its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.downloadManager.install(null, null, this);
    }
}
