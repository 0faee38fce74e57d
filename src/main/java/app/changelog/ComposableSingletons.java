package app.changelog;

import composable.ComposableLambdaHolder;

/**
 * This holds the prebuilt wrappers for the first four bodies; the other indexes have no holder
 * here.
 */
public abstract class ComposableSingletons {
    public static final ComposableLambdaHolder CancelTextButtonSingleton;
    public static final ComposableLambdaHolder CancelTextButtonSingleton2;
    public static final ComposableLambdaHolder ContinueButtonSingleton;
    public static final ComposableLambdaHolder DismissOutlinedButtonSingleton;

    static {
        ComposableLambdas composableLambdas = ComposableLambdas.CancelTextButton1;
        CancelTextButtonSingleton = new ComposableLambdaHolder(-884838229, composableLambdas, false);
        ComposableLambdas composableLambdas2 = ComposableLambdas.CancelTextButton2;
        CancelTextButtonSingleton2 = new ComposableLambdaHolder(280697362, composableLambdas2, false);
        ComposableLambdas composableLambdas3 = ComposableLambdas.ContinueButton;
        ContinueButtonSingleton = new ComposableLambdaHolder(1883663941, composableLambdas3, false);
        ComposableLambdas composableLambdas4 = ComposableLambdas.DismissOutlinedButton;
        DismissOutlinedButtonSingleton = new ComposableLambdaHolder(-1270606042, composableLambdas4, false);
    }
}
