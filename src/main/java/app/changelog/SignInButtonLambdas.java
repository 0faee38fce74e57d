package app.changelog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Top-bar icons and the no-apps and loading items of the main screen, created once at class
 * initialization.
 */
public abstract class SignInButtonLambdas {
    public static final ComposableLambdaImpl noAppsItem;
    public static final ComposableLambdaImpl refreshIcon;
    public static final ComposableLambdaImpl loadingItem;
    public static final ComposableLambdaImpl settingsIcon;

    static {
        refreshIcon = new ComposableLambdaImpl(-857596204, false, ScreenComposables.refreshIconSecondary);
        settingsIcon = new ComposableLambdaImpl(658138685, false, ScreenComposables.settingsIcon);
        noAppsItem = new ComposableLambdaImpl(-1618702070, false, ComposableLambdas.NoAppsItem);
        loadingItem = new ComposableLambdaImpl(-845660119, false, ComposableLambdas.PaddedLoadingItem);
    }
}
