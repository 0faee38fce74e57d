package app.changelog;

/**
 * Shared label and icon blocks for the sign-in and sign-out buttons, created once at class
 * initialization.
 */
public abstract class SignInButtonLambdas {
    public static final composable.ComposableBlock signInIcon;
    public static final composable.ComposableBlock signInLabel;
    public static final composable.ComposableBlock signOutIcon;
    public static final composable.ComposableBlock signOutLabel;

    static {
        signInLabel = new composable.ComposableBlock(-857596204, ScreenLambdas.signInLabel, false);
        signOutLabel = new composable.ComposableBlock(658138685, ScreenLambdas.signOutLabel, false);
        signInIcon = new composable.ComposableBlock(-1618702070, ContentLambdas.signInIcon, false);
        signOutIcon = new composable.ComposableBlock(-845660119, ContentLambdas.signOutIcon, false);
    }
}
