package app.changelog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared blocks for the settings screen, built once in the static initializer.
 */
public abstract class SettingsLambdas {
    public static final ComposableLambdaImpl settingsAction;
    public static final ComposableLambdaImpl settingsBody;
    public static final ComposableLambdaImpl settingsDetail;
    public static final ComposableLambdaImpl signOutMessage;
    public static final ComposableLambdaImpl settingsHint;
    public static final ComposableLambdaImpl settingsIcon;
    public static final ComposableLambdaImpl settingsLink;
    public static final ComposableLambdaImpl settingsNote;
    public static final ComposableLambdaImpl settingsRow;
    public static final ComposableLambdaImpl settingsTitle;
    public static final ComposableLambdaImpl settingsToggle;

    static {
        // Each field wraps one lambda from ScreenComposables or ComposableLambdas, and those classes are
        // initialized when this one is. The integer stays with its lambda, so swapping a pair
        // between fields swaps the content shown.
        settingsTitle = new ComposableLambdaImpl(207830950, false, ScreenComposables.settingsLabel);
        settingsBody = new ComposableLambdaImpl(1216347013, false, ScreenComposables.backArrowThird);
        settingsToggle = new ComposableLambdaImpl(-884277084, false, ComposableLambdas.SwitchAccountOutlinedButton);
        settingsRow = new ComposableLambdaImpl(-471096549, false, ComposableLambdas.SignOutOutlinedButton);
        settingsDetail = new ComposableLambdaImpl(600420472, false, ComposableLambdas.InstallPermissionSettingsOutlinedButton);
        settingsAction = new ComposableLambdaImpl(-1830639249, false, ComposableLambdas.NotificationSettingsOutlinedButton);
        settingsIcon = new ComposableLambdaImpl(-944332153, false, ScreenComposables.signOutText);
        settingsHint = new ComposableLambdaImpl(1277471280, false, ComposableLambdas.SignOutTextButton);
        settingsNote = new ComposableLambdaImpl(-1290351054, false, ComposableLambdas.CancelTextButton6);
        signOutMessage = new ComposableLambdaImpl(-806579017, false, ScreenComposables.installedAppsText);
        settingsLink = new ComposableLambdaImpl(-2090490184, false, ScreenComposables.appStoreInfoText);
    }
}
