package app.download;

import android.content.Intent;

/**
 * State of a task whose install or uninstall waits for the user's confirmation. intent is the
 * installer's confirmation Intent.
 */
public final class PendingConfirm implements DownloadState {
    public final Intent intent;

    public PendingConfirm(Intent intent) {
        this.intent = intent;
    }
}
