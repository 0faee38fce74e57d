/*
 * Builds four Compose lambda wrappers once, during class initialization, around the
 * ComposableLambdas instances with indices 0 to 3, so each of those bodies has one shared
 * ComposableLambdaImpl.
 */
package app.changelog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl DownloadCancelTextButtonSingleton;
    public static final ComposableLambdaImpl InstallCancelTextButtonSingleton;
    public static final ComposableLambdaImpl ContinueButtonSingleton;
    public static final ComposableLambdaImpl DismissOutlinedButtonSingleton;

    static {
        // Each wrapper gets its own int key and false for the tracked flag; the keys have no
        // relation to the ComposableLambdas index.
        DownloadCancelTextButtonSingleton = new ComposableLambdaImpl(-884838229, false, ComposableLambdas.DownloadCancelTextButton);
        InstallCancelTextButtonSingleton = new ComposableLambdaImpl(280697362, false, ComposableLambdas.InstallCancelTextButton);
        ContinueButtonSingleton = new ComposableLambdaImpl(1883663941, false, ComposableLambdas.ContinueButton);
        DismissOutlinedButtonSingleton = new ComposableLambdaImpl(-1270606042, false, ComposableLambdas.DismissOutlinedButton);
    }
}
