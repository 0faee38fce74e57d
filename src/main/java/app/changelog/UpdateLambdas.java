/*
 * Groups the dialog blocks for installing: a title and explanation for allowing installs from this
 * source with open-settings and not-now buttons, uninstall-and-install and cancel buttons, an OK
 * button and a can't-install title.
 */
package app.changelog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared blocks for the install dialogs and their buttons, each created once at class initialization
 * from ScreenComposables or ComposableLambdas.
 */
public abstract class UpdateLambdas {
    /**
     * Wraps UninstallFirstCancelTextButton, not SettingsLambdas.cancelLabel's sign-out cancel
     * button, though both fields share a name.
     */
    public static final ComposableLambdaImpl cancelLabel;
    public static final ComposableLambdaImpl notNowLabel;
    public static final ComposableLambdaImpl allowInstallTitle;
    public static final ComposableLambdaImpl allowFromSourceText;
    public static final ComposableLambdaImpl cantInstallTitle;
    public static final ComposableLambdaImpl uninstallAndInstallLabel;
    public static final ComposableLambdaImpl okLabel;
    public static final ComposableLambdaImpl openSettingsLabel;

    static {
        openSettingsLabel = new ComposableLambdaImpl(1257192387, false, ComposableLambdas.OpenSettingsTextButton);
        notNowLabel = new ComposableLambdaImpl(-49950011, false, ComposableLambdas.NotNowTextButton);
        allowInstallTitle = new ComposableLambdaImpl(-644515638, false, ScreenComposables.allowInstallLabel);
        // Body text for the allow-installs dialog, shown together with allowInstallTitle.
        allowFromSourceText = new ComposableLambdaImpl(849396811, false, ScreenComposables.allowFromSourceText);
        uninstallAndInstallLabel = new ComposableLambdaImpl(2124244612, false, ComposableLambdas.UninstallInstallTextButton);
        cancelLabel = new ComposableLambdaImpl(817102214, false, ComposableLambdas.UninstallFirstCancelTextButton);
        // Single button that goes with cantInstallTitle.
        okLabel = new ComposableLambdaImpl(-1303670459, false, ComposableLambdas.OkTextButton);
        cantInstallTitle = new ComposableLambdaImpl(1089588812, false, ScreenComposables.cantInstallText);
    }
}
