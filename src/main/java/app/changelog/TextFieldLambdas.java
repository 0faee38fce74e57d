package app.changelog;

/**
 * Shared text-field slot blocks. In the sign-in form, fieldSupportA and B go to the server field,
 * fieldPlaceholderA to the username field, and fieldPlaceholderB, C and D to the access-key field.
 */
public abstract class TextFieldLambdas {
    public static final composable.ComposableBlock fieldLabelA;
    public static final composable.ComposableBlock fieldLabelB;
    public static final composable.ComposableBlock fieldLeadingA;
    public static final composable.ComposableBlock fieldPlaceholderA;
    public static final composable.ComposableBlock fieldPlaceholderB;
    public static final composable.ComposableBlock fieldPlaceholderC;
    public static final composable.ComposableBlock fieldPlaceholderD;
    public static final composable.ComposableBlock fieldSupportA;
    public static final composable.ComposableBlock fieldSupportB;
    public static final composable.ComposableBlock fieldTrailingA;

    static {
        fieldLabelA = new composable.ComposableBlock(1501732991, ScreenLambdas.fieldLabelA, false);
        fieldLabelB = new composable.ComposableBlock(2131776734, ScreenLambdas.fieldLabelB, false);
        // fieldLeadingA and fieldTrailingA are the server field's edit slots, used only when
        // editing is allowed. Every block is built once here and shared by all screens.
        fieldLeadingA = new composable.ComposableBlock(-1387137572, ScreenLambdas.fieldLeadingA, false);
        fieldTrailingA = new composable.ComposableBlock(-614278764, ScreenLambdas.fieldTrailingA, false);
        fieldSupportA = new composable.ComposableBlock(430361105, ScreenLambdas.fieldSupportA, false);
        fieldSupportB = new composable.ComposableBlock(914997936, ScreenLambdas.fieldSupportB, false);
        fieldPlaceholderA = new composable.ComposableBlock(53643976, ScreenLambdas.fieldPlaceholderA, false);
        fieldPlaceholderB = new composable.ComposableBlock(229972233, ScreenLambdas.fieldPlaceholderB, false);
        fieldPlaceholderC = new composable.ComposableBlock(2109498856, ScreenLambdas.fieldPlaceholderC, false);
        fieldPlaceholderD = new composable.ComposableBlock(-305941817, ScreenLambdas.fieldPlaceholderD, false);
    }
}
