package app.changelog;

/**
 * Holds one shared block per access-key slot. All are built once in the static initializer and
 * wrap lambdas from ScreenLambdas or ContentLambdas.
 */
public abstract class AccessKeyLambdas {
    public static final composable.ComposableBlock accessKeyAction;
    public static final composable.ComposableBlock accessKeyBody;
    public static final composable.ComposableBlock accessKeyButton;
    public static final composable.ComposableBlock accessKeyError;
    public static final composable.ComposableBlock accessKeyFooter;
    public static final composable.ComposableBlock accessKeyHelp;
    public static final composable.ComposableBlock accessKeyHint;
    public static final composable.ComposableBlock accessKeyIcon;
    public static final composable.ComposableBlock accessKeyInput;
    public static final composable.ComposableBlock accessKeyLabel;
    public static final composable.ComposableBlock accessKeyPrefix;
    public static final composable.ComposableBlock accessKeySuffix;
    public static final composable.ComposableBlock accessKeyTitle;
    public static final composable.ComposableBlock accessKeyTrailing;

    static {
        // Reading these fields triggers initialization of ScreenLambdas and ContentLambdas, so
        // their lambdas must exist by then or the block wraps a null. Each integer stays paired
        // with its lambda. Moving a block to another field changes what every screen using that
        // field shows.
        accessKeyTitle = new composable.ComposableBlock(2138457194, ScreenLambdas.accessKeyTitle, false);
        accessKeyBody = new composable.ComposableBlock(1235305531, ScreenLambdas.accessKeyBody, false);
        accessKeyInput = new composable.ComposableBlock(-1305921838, ContentLambdas.accessKeyInput, false);
        accessKeyButton = new composable.ComposableBlock(-1179676565, ContentLambdas.accessKeyButton, false);
        accessKeyError = new composable.ComposableBlock(405356529, ContentLambdas.accessKeyError, false);
        accessKeyHelp = new composable.ComposableBlock(1279024459, ContentLambdas.accessKeyHelp, false);
        accessKeyLabel = new composable.ComposableBlock(-107828933, ContentLambdas.accessKeyLabel, false);
        accessKeyTrailing = new composable.ComposableBlock(594827053, ContentLambdas.accessKeyTrailing, false);
        accessKeyPrefix = new composable.ComposableBlock(716611338, ScreenLambdas.accessKeyPrefix, false);
        accessKeySuffix = new composable.ComposableBlock(936264599, ContentLambdas.accessKeySuffix, false);
        accessKeyIcon = new composable.ComposableBlock(-906211115, ContentLambdas.accessKeyIcon, false);
        accessKeyHint = new composable.ComposableBlock(751228272, ScreenLambdas.accessKeyHint, false);
        accessKeyAction = new composable.ComposableBlock(-316550169, ContentLambdas.accessKeyAction, false);
        accessKeyFooter = new composable.ComposableBlock(-2059500490, ContentLambdas.accessKeyFooter, false);
    }
}
