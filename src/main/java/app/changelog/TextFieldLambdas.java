package app.changelog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared blocks of the sign-in screen: the title and back icon of its top bar, the labels,
 * placeholders and icons of fields, the warning, and the lock on the access-key field.
 */
public abstract class TextFieldLambdas {
    public static final ComposableLambdaImpl switchAccountTitle;
    public static final ComposableLambdaImpl backIcon;
    public static final ComposableLambdaImpl httpWarning;
    public static final ComposableLambdaImpl usernameLabel;
    public static final ComposableLambdaImpl accessKeyLabel;
    public static final ComposableLambdaImpl accessKeyPlaceholder;
    public static final ComposableLambdaImpl lockIcon;
    public static final ComposableLambdaImpl serverAddressLabel;
    public static final ComposableLambdaImpl serverAddressPlaceholder;
    public static final ComposableLambdaImpl warningIcon;

    static {
        switchAccountTitle = new ComposableLambdaImpl(1501732991, false, ScreenComposables.switchAccountText);
        backIcon = new ComposableLambdaImpl(2131776734, false, ScreenComposables.backArrowSecondary);
        // httpWarning and warningIcon are the server field's warning slots, used only when
        // http is entered. Every block is built once here and shared by all screens.
        httpWarning = new ComposableLambdaImpl(-1387137572, false, ScreenComposables.httpWarningText);
        warningIcon = new ComposableLambdaImpl(-614278764, false, ScreenComposables.warningIcon);
        serverAddressLabel = new ComposableLambdaImpl(430361105, false, ScreenComposables.serverAddressLabel);
        serverAddressPlaceholder = new ComposableLambdaImpl(914997936, false, ScreenComposables.httpsPlaceholderLabel);
        usernameLabel = new ComposableLambdaImpl(53643976, false, ScreenComposables.usernameLabel);
        accessKeyLabel = new ComposableLambdaImpl(229972233, false, ScreenComposables.accessKeyLabel);
        accessKeyPlaceholder = new ComposableLambdaImpl(2109498856, false, ScreenComposables.accessKeyPlaceholderLabel);
        lockIcon = new ComposableLambdaImpl(-305941817, false, ScreenComposables.lockIcon);
    }
}
