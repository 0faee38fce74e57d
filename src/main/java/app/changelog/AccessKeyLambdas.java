package app.changelog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds button blocks and shared list-item rows. All are built once in the static initializer and
 * wrap lambdas from ScreenComposables or ComposableLambdas.
 */
public abstract class AccessKeyLambdas {
    public static final ComposableLambdaImpl openLabel;
    public static final ComposableLambdaImpl refreshIcon;
    public static final ComposableLambdaImpl sendFeedbackLabel;
    public static final ComposableLambdaImpl bugReportItem;
    public static final ComposableLambdaImpl feedbackLabel;
    public static final ComposableLambdaImpl spacerItem;
    public static final ComposableLambdaImpl deleteIcon;
    public static final ComposableLambdaImpl sendLabel;
    public static final ComposableLambdaImpl loadingItem;
    public static final ComposableLambdaImpl deleteCancelLabel;
    public static final ComposableLambdaImpl deleteDialogText;
    public static final ComposableLambdaImpl deleteLabel;
    public static final ComposableLambdaImpl backIcon;
    public static final ComposableLambdaImpl feedbackCancelLabel;

    static {
        // Reading these fields triggers initialization of ScreenComposables and ComposableLambdas, so
        // their lambdas must exist by then or the block wraps a null. Each integer stays paired
        // with its lambda. Moving a block to another field changes what every screen using that
        // field shows.
        backIcon = new ComposableLambdaImpl(2138457194, false, ScreenComposables.backArrow);
        refreshIcon = new ComposableLambdaImpl(1235305531, false, ScreenComposables.refreshIcon);
        loadingItem = new ComposableLambdaImpl(-1305921838, false, ComposableLambdas.LoadingItem);
        sendFeedbackLabel = new ComposableLambdaImpl(-1179676565, false, ComposableLambdas.SendFeedbackTextButton);
        bugReportItem = new ComposableLambdaImpl(405356529, false, ComposableLambdas.BugReportItem);
        spacerItem = new ComposableLambdaImpl(1279024459, false, ComposableLambdas.SpacerItem);
        deleteCancelLabel = new ComposableLambdaImpl(-107828933, false, ComposableLambdas.DeleteFeedbackCancelTextButton);
        feedbackCancelLabel = new ComposableLambdaImpl(594827053, false, ComposableLambdas.NewFeedbackCancelTextButton);
        deleteDialogText = new ComposableLambdaImpl(716611338, false, ScreenComposables.deleteDialogText);
        deleteLabel = new ComposableLambdaImpl(936264599, false, ComposableLambdas.DeleteTextButton);
        sendLabel = new ComposableLambdaImpl(-906211115, false, ComposableLambdas.SendButton);
        deleteIcon = new ComposableLambdaImpl(751228272, false, ScreenComposables.deleteIcon);
        openLabel = new ComposableLambdaImpl(-316550169, false, ComposableLambdas.OpenFilledTonalButton);
        feedbackLabel = new ComposableLambdaImpl(-2059500490, false, ComposableLambdas.FeedbackOutlinedButton);
    }
}
