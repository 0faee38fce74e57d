package app.download;

/**
 * State of one install task, as held in InstallTask.state: DownloadProgress, Installing,
 * Uninstalling, PendingConfirm or MessageState.
 */
public interface DownloadState {
}
