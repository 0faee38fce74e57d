package app.changelog;

/**
 * Shared blocks for the settings screen, built once in the static initializer.
 */
public abstract class SettingsLambdas {
    public static final composable.ComposableBlock settingsAction;
    public static final composable.ComposableBlock settingsBody;
    public static final composable.ComposableBlock settingsDetail;
    public static final composable.ComposableBlock settingsFooter;
    public static final composable.ComposableBlock settingsHint;
    public static final composable.ComposableBlock settingsIcon;
    public static final composable.ComposableBlock settingsLink;
    public static final composable.ComposableBlock settingsNote;
    public static final composable.ComposableBlock settingsRow;
    public static final composable.ComposableBlock settingsTitle;
    public static final composable.ComposableBlock settingsToggle;

    static {
        // Each field wraps one lambda from ScreenLambdas or ContentLambdas, and those classes are
        // initialized when this one is. The integer stays with its lambda, so swapping a pair
        // between fields swaps the content shown.
        settingsTitle = new composable.ComposableBlock(207830950, ScreenLambdas.settingsTitle, false);
        settingsBody = new composable.ComposableBlock(1216347013, ScreenLambdas.settingsBody, false);
        settingsToggle = new composable.ComposableBlock(-884277084, ContentLambdas.settingsToggle, false);
        settingsRow = new composable.ComposableBlock(-471096549, ContentLambdas.settingsRow, false);
        settingsDetail = new composable.ComposableBlock(600420472, ContentLambdas.settingsDetail, false);
        settingsAction = new composable.ComposableBlock(-1830639249, ContentLambdas.settingsAction, false);
        settingsIcon = new composable.ComposableBlock(-944332153, ScreenLambdas.settingsIcon, false);
        settingsHint = new composable.ComposableBlock(1277471280, ContentLambdas.settingsHint, false);
        settingsNote = new composable.ComposableBlock(-1290351054, ContentLambdas.settingsNote, false);
        settingsFooter = new composable.ComposableBlock(-806579017, ScreenLambdas.settingsFooter, false);
        settingsLink = new composable.ComposableBlock(-2090490184, ScreenLambdas.settingsLink, false);
    }
}
