package app.ui;

import app.download.DownloadProgress;

import kotlin.jvm.functions.Function0;

/** The progress of a download as a fraction 0..1 for the determinate progress bar. */
public final class ProgressFraction implements Function0 {
    public final DownloadProgress progress;

    public ProgressFraction(DownloadProgress progress) {
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        long total = this.progress.total;
        float fraction = total > 0 ? (float) this.progress.downloaded / (float) total : 0.0f;
        return Float.valueOf(Math.max(0.0f, Math.min(1.0f, fraction)));
    }
}
