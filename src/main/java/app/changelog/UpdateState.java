package app.changelog;

/**
 * A dialog the view model shows over the current screen: ConfirmDialog, Blocked or
 * UninstallFirstState.
 */
public interface UpdateState {
}
