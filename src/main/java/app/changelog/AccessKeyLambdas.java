package app.changelog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds button blocks and shared list-item rows. All are built once in the static initializer and
 * wrap lambdas from ScreenComposables or ComposableLambdas.
 */
public abstract class AccessKeyLambdas {
    public static final ComposableLambdaImpl accessKeyAction;
    public static final ComposableLambdaImpl accessKeyBody;
    public static final ComposableLambdaImpl sendFeedbackLabel;
    public static final ComposableLambdaImpl bugReportItem;
    public static final ComposableLambdaImpl accessKeyFooter;
    public static final ComposableLambdaImpl spacerItem;
    public static final ComposableLambdaImpl accessKeyHint;
    public static final ComposableLambdaImpl accessKeyIcon;
    public static final ComposableLambdaImpl loadingItem;
    public static final ComposableLambdaImpl accessKeyLabel;
    public static final ComposableLambdaImpl accessKeyPrefix;
    public static final ComposableLambdaImpl deleteLabel;
    public static final ComposableLambdaImpl accessKeyTitle;
    public static final ComposableLambdaImpl feedbackCancelLabel;

    static {
        // Reading these fields triggers initialization of ScreenComposables and ComposableLambdas, so
        // their lambdas must exist by then or the block wraps a null. Each integer stays paired
        // with its lambda. Moving a block to another field changes what every screen using that
        // field shows.
        accessKeyTitle = new ComposableLambdaImpl(2138457194, false, ScreenComposables.backArrow);
        accessKeyBody = new ComposableLambdaImpl(1235305531, false, ScreenComposables.refreshIcon);
        loadingItem = new ComposableLambdaImpl(-1305921838, false, ComposableLambdas.LoadingItem);
        sendFeedbackLabel = new ComposableLambdaImpl(-1179676565, false, ComposableLambdas.SendFeedbackTextButton);
        bugReportItem = new ComposableLambdaImpl(405356529, false, ComposableLambdas.BugReportItem);
        spacerItem = new ComposableLambdaImpl(1279024459, false, ComposableLambdas.SpacerItem);
        accessKeyLabel = new ComposableLambdaImpl(-107828933, false, ComposableLambdas.CancelTextButton3);
        feedbackCancelLabel = new ComposableLambdaImpl(594827053, false, ComposableLambdas.CancelTextButton4);
        accessKeyPrefix = new ComposableLambdaImpl(716611338, false, ScreenComposables.deleteDialogText);
        deleteLabel = new ComposableLambdaImpl(936264599, false, ComposableLambdas.DeleteTextButton);
        accessKeyIcon = new ComposableLambdaImpl(-906211115, false, ComposableLambdas.SendButton);
        accessKeyHint = new ComposableLambdaImpl(751228272, false, ScreenComposables.deleteIcon);
        accessKeyAction = new ComposableLambdaImpl(-316550169, false, ComposableLambdas.OpenFilledTonalButton);
        accessKeyFooter = new ComposableLambdaImpl(-2059500490, false, ComposableLambdas.FeedbackOutlinedButton);
    }
}
