/*
 * Holds the settings screen's composable blocks: a settings title, a back icon, labels for
 * account, permission and notification buttons, the sign-out dialog's title, message and two
 * buttons, and an about text. Every field is final and set once in the static initializer, so
 * screens read them as shared constants.
 */
package app.changelog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class SettingsLambdas {
    public static final ComposableLambdaImpl notificationSettingsLabel;
    /**
     * A separate block from AccessKeyLambdas.backIcon and TextFieldLambdas.backIcon, which wrap
     * backArrow and backArrowSecondary instead of backArrowThird.
     */
    public static final ComposableLambdaImpl backIcon;
    public static final ComposableLambdaImpl installPermissionLabel;
    public static final ComposableLambdaImpl signOutMessage;
    public static final ComposableLambdaImpl signOutConfirmLabel;
    public static final ComposableLambdaImpl signOutTitle;
    /**
     * Built from ScreenComposables.appStoreInfoText, so search for that name when tracing what
     * this text shows.
     */
    public static final ComposableLambdaImpl aboutText;
    /**
     * Wraps SignOutCancelTextButton, so it belongs to the sign-out dialog and is not the same
     * block as UpdateLambdas.cancelLabel.
     */
    public static final ComposableLambdaImpl cancelLabel;
    public static final ComposableLambdaImpl signOutLabel;
    public static final ComposableLambdaImpl settingsTitle;
    public static final ComposableLambdaImpl switchAccountLabel;

    static {
        // Each field wraps one lambda from ScreenComposables or ComposableLambdas, and those classes are
        // initialized when this one is. The integer stays with its lambda, so swapping a pair
        // between fields swaps the content shown.
        settingsTitle = new ComposableLambdaImpl(207830950, false, ScreenComposables.settingsLabel);
        backIcon = new ComposableLambdaImpl(1216347013, false, ScreenComposables.backArrowThird);
        switchAccountLabel = new ComposableLambdaImpl(-884277084, false, ComposableLambdas.SwitchAccountOutlinedButton);
        signOutLabel = new ComposableLambdaImpl(-471096549, false, ComposableLambdas.SignOutOutlinedButton);
        installPermissionLabel = new ComposableLambdaImpl(600420472, false, ComposableLambdas.InstallPermissionSettingsOutlinedButton);
        notificationSettingsLabel = new ComposableLambdaImpl(-1830639249, false, ComposableLambdas.NotificationSettingsOutlinedButton);
        signOutTitle = new ComposableLambdaImpl(-944332153, false, ScreenComposables.signOutTitle);
        signOutConfirmLabel = new ComposableLambdaImpl(1277471280, false, ComposableLambdas.SignOutTextButton);
        cancelLabel = new ComposableLambdaImpl(-1290351054, false, ComposableLambdas.SignOutCancelTextButton);
        signOutMessage = new ComposableLambdaImpl(-806579017, false, ScreenComposables.signOutMessage);
        aboutText = new ComposableLambdaImpl(-2090490184, false, ScreenComposables.appStoreInfoText);
    }
}
