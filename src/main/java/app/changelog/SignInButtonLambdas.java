package app.changelog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared label and icon blocks for the sign-in and sign-out buttons, created once at class
 * initialization.
 */
public abstract class SignInButtonLambdas {
    public static final ComposableLambdaImpl signInIcon;
    public static final ComposableLambdaImpl signInLabel;
    public static final ComposableLambdaImpl signOutIcon;
    public static final ComposableLambdaImpl signOutLabel;

    static {
        signInLabel = new ComposableLambdaImpl(-857596204, false, ScreenComposables.refreshButton);
        signOutLabel = new ComposableLambdaImpl(658138685, false, ScreenComposables.settingsIcon);
        signInIcon = new ComposableLambdaImpl(-1618702070, false, ComposableLambdas.NoAppsItem);
        signOutIcon = new ComposableLambdaImpl(-845660119, false, ComposableLambdas.PaddedLoadingItem);
    }
}
