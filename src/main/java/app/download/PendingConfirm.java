package app.download;

import android.content.Intent;

/**
 * State of a task whose install or uninstall waits for the user's confirmation. request is the
 * installer's confirmation Intent.
 */
public final class PendingConfirm implements DownloadState {
    public final Intent request;

    public PendingConfirm(Intent intent) {
        this.request = intent;
    }
}
