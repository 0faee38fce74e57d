package app.changelog;

/**
 * Shared blocks for the update dialog and related parts, each created once at class initialization
 * from ScreenLambdas or ContentLambdas.
 */
public abstract class UpdateLambdas {
    public static final composable.ComposableBlock updateAction;
    public static final composable.ComposableBlock updateBody;
    public static final composable.ComposableBlock updateConfirm;
    public static final composable.ComposableBlock updateDismiss;
    public static final composable.ComposableBlock updateFooter;
    public static final composable.ComposableBlock updateIcon;
    public static final composable.ComposableBlock updateNote;
    public static final composable.ComposableBlock updateTitle;

    static {
        // Every screen reads these same instances. Changing which lambda a field wraps changes it
        // everywhere that field is used.
        updateTitle = new composable.ComposableBlock(1257192387, ContentLambdas.updateTitle, false);
        updateBody = new composable.ComposableBlock(-49950011, ContentLambdas.updateBody, false);
        updateConfirm = new composable.ComposableBlock(-644515638, ScreenLambdas.updateConfirm, false);
        updateDismiss = new composable.ComposableBlock(849396811, ScreenLambdas.updateDismiss, false);
        updateIcon = new composable.ComposableBlock(2124244612, ContentLambdas.updateIcon, false);
        updateAction = new composable.ComposableBlock(817102214, ContentLambdas.updateAction, false);
        updateNote = new composable.ComposableBlock(-1303670459, ContentLambdas.updateNote, false);
        updateFooter = new composable.ComposableBlock(1089588812, ScreenLambdas.updateFooter, false);
    }
}
