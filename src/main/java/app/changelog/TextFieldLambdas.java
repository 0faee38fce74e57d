package app.changelog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Shared text-field slot blocks. In the sign-in form, fieldSupportA and B go to the server field,
 * fieldPlaceholderA to the username field, and fieldPlaceholderB, C and D to the access-key field.
 */
public abstract class TextFieldLambdas {
    public static final ComposableLambdaImpl fieldLabelA;
    public static final ComposableLambdaImpl fieldLabelB;
    public static final ComposableLambdaImpl fieldLeadingA;
    public static final ComposableLambdaImpl fieldPlaceholderA;
    public static final ComposableLambdaImpl fieldPlaceholderB;
    public static final ComposableLambdaImpl fieldPlaceholderC;
    public static final ComposableLambdaImpl fieldPlaceholderD;
    public static final ComposableLambdaImpl fieldSupportA;
    public static final ComposableLambdaImpl fieldSupportB;
    public static final ComposableLambdaImpl fieldTrailingA;

    static {
        fieldLabelA = new ComposableLambdaImpl(1501732991, false, ScreenComposables.switchAccountText);
        fieldLabelB = new ComposableLambdaImpl(2131776734, false, ScreenComposables.backArrowSecondary);
        // fieldLeadingA and fieldTrailingA are the server field's edit slots, used only when
        // editing is allowed. Every block is built once here and shared by all screens.
        fieldLeadingA = new ComposableLambdaImpl(-1387137572, false, ScreenComposables.httpWarningText);
        fieldTrailingA = new ComposableLambdaImpl(-614278764, false, ScreenComposables.warningIcon);
        fieldSupportA = new ComposableLambdaImpl(430361105, false, ScreenComposables.serverAddressLabel);
        fieldSupportB = new ComposableLambdaImpl(914997936, false, ScreenComposables.httpsPlaceholderLabel);
        fieldPlaceholderA = new ComposableLambdaImpl(53643976, false, ScreenComposables.usernameLabel);
        fieldPlaceholderB = new ComposableLambdaImpl(229972233, false, ScreenComposables.accessKeyLabel);
        fieldPlaceholderC = new ComposableLambdaImpl(2109498856, false, ScreenComposables.accessKeyPlaceholderLabel);
        fieldPlaceholderD = new ComposableLambdaImpl(-305941817, false, ScreenComposables.lockIcon);
    }
}
