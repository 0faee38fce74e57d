package app.download;

public final class InstallContinuation extends Z1.c_2 {
    // State kept across suspensions of DownloadManager.install
    public DownloadManager savedManager;
    public String savedPackageName;
    public Object result;
    public int label;
    public final DownloadManager downloadManager;

    public InstallContinuation(DownloadManager downloadManager, Z1.c_2 completion) {
        super(completion);
        this.downloadManager = downloadManager;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Saves the result and sets the top bit of label so install sees a resumption with this
        // continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return DownloadManager.install(this.downloadManager, null, null, this);
    }
}
