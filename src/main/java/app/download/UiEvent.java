package app.download;

/**
 * One-shot event of the DownloadManager's event flow: ConfirmAction or MessageState.
 */
public interface UiEvent {
}
