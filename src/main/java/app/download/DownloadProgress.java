/*
 * A download state giving the bytes received so far against the expected total; ProgressReporter
 * builds one on each progress callback.
 */
package app.download;

public final class DownloadProgress implements DownloadState {
    public final long downloaded;
    public final long total;

    public DownloadProgress(long downloaded, long total) {
        this.downloaded = downloaded;
        this.total = total;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress downloadProgress = (DownloadProgress) obj;
        return this.downloaded == downloadProgress.downloaded && this.total == downloadProgress.total;
    }

    public final int hashCode() {
        // This is the usual 31-multiplier combine: for downloaded 1 and total 2, Long.hashCode
        // gives 1 and 2, so the hash is 1*31 + 2 = 33.
        return Long.hashCode(this.total) + (Long.hashCode(this.downloaded) * 31);
    }

    public final String toString() {
        return "Downloading(downloaded=" + this.downloaded + ", total=" + this.total + ')';
    }
}
