package app.changelog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * This holds the prebuilt wrappers for the first four bodies; the other indexes have no holder
 * here.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambdaImpl CancelTextButtonSingleton;
    public static final ComposableLambdaImpl CancelTextButtonSingleton2;
    public static final ComposableLambdaImpl ContinueButtonSingleton;
    public static final ComposableLambdaImpl DismissOutlinedButtonSingleton;

    static {
        ComposableLambdas composableLambdas = ComposableLambdas.CancelTextButton1;
        CancelTextButtonSingleton = new ComposableLambdaImpl(-884838229, false, composableLambdas);
        ComposableLambdas composableLambdas2 = ComposableLambdas.CancelTextButton2;
        CancelTextButtonSingleton2 = new ComposableLambdaImpl(280697362, false, composableLambdas2);
        ComposableLambdas composableLambdas3 = ComposableLambdas.ContinueButton;
        ContinueButtonSingleton = new ComposableLambdaImpl(1883663941, false, composableLambdas3);
        ComposableLambdas composableLambdas4 = ComposableLambdas.DismissOutlinedButton;
        DismissOutlinedButtonSingleton = new ComposableLambdaImpl(-1270606042, false, composableLambdas4);
    }
}
