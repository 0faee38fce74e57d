/*
 * Renders one of three composable bodies, picked by the variant each constructor sets. Variant 0
 * is a top app bar for an app, variant 1 is a text button that runs a FeedbackClickAction for one
 * feedback entry, and variant 2 is an account panel showing the session's name, user line and
 * server URL plus two buttons. The three-argument invoke() forwards to the two-argument one. Each
 * body calls only skipToGroupEnd() when the change flags and composer allow skipping. Click
 * callbacks are remembered inside replace groups, so the same instances are reused across
 * recompositions until their inputs change.
 */
package app.changelog;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import bridges.AppBarBridge;
import bridges.ColorSchemeBridge;
import common.NodeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import layout.SpacedArrangement;
import bridges.TextBridge;
import bridges.UpdaterBridge;

import app.api.AppSummary;
import app.api.Feedback;
import app.api.Session;

/**
 * One callable with three bodies chosen by variant. The casts in invoke() depend on the constructor
 * used: variant 0 holds an AppSummary and its packageName String, 1 holds a Feedback and a MutableState, and 2
 * holds a Session and a MutableState.
 */
public final class AppInfoContent extends Lambda implements Function2, Function3 {
    /**
     * Holds the AppSummary in variant 0, the Feedback in variant 1, and the Session in variant 2.
     * The Session may be null.
     */
    public final Object first;
    public final UpdateViewModel viewModel;
    /**
     * Holds the package name String in variant 0. In variants 1 and 2 it holds the MutableState
     * passed to the click callbacks.
     */
    public final Object second;
    // Selects which composable body invoke() renders.
    public final int variant;

    /**
     * Arity 2 matches the two-argument invoke() that renders the app bar.
     */
    public AppInfoContent(AppSummary app, String packageName, UpdateViewModel viewModel) {
        super(2);
        this.variant = 0;
        this.first = app;
        this.second = packageName;
        this.viewModel = viewModel;
    }

    /**
     * Sets variant 2, which invoke() handles in its default branch, so any variant other than 0 or 1
     * also renders the session body.
     */
    public AppInfoContent(Session session, UpdateViewModel viewModel, MutableState showDialog) {
        super(3);
        this.variant = 2;
        this.first = session;
        this.viewModel = viewModel;
        this.second = showDialog;
    }

    /**
     * Variant 1 also has arity 2. Its body is reached through the two-argument invoke().
     */
    public AppInfoContent(UpdateViewModel viewModel, Feedback feedback, MutableState showDialog) {
        super(2);
        this.variant = 1;
        this.viewModel = viewModel;
        this.first = feedback;
        this.second = showDialog;
    }

    // Variant 2 is Card content: the ColumnScope receiver is not used.
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Because of this forwarding, every variant can be reached through either invoke(). The
        // receiver is discarded.
        return invoke(composerArg, changedArg);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The body runs unless the low two bits of changedArg equal 2 and getSkipping() is true. In that
                // case only skipToGroupEnd() is called.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    String packageName = (String) this.second;
                    AppSummary app = (AppSummary) this.first;
                    // packageName goes to both the title lambda and RefreshLambda, so the title
                    // and the refresh action refer to the same package. SettingsScreenLambda
                    // receives only the view model.
                    AppBarBridge.TopAppBar(ComposableLambdaKt.rememberComposableLambda(732659881, true, new SettingsTextLambda(app, 0, packageName), composer, 54), null, ComposableLambdaKt.rememberComposableLambda(-590519065, true, new SettingsScreenLambda(this.viewModel, 0), composer, 54), ComposableLambdaKt.rememberComposableLambda(1948934238, true, new RefreshLambda(this.viewModel, packageName), composer, 54), 0.0f, null, null, composer, 3462, 242);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The startReplaceGroup(632669253) call is closed by endReplaceGroup() below. Any early exit added
                    // between them must still reach endReplaceGroup().
                    composer2.startReplaceGroup(632669253);
                    // The callback is rebuilt only when changedInstance/changed report a change for viewModel or
                    // first, or when the cached value is Composer.Companion.getEmpty(). Otherwise the instance from rememberedValue()
                    // is reused.
                    boolean invalid = composer2.changedInstance(this.viewModel) | composer2.changed(this.first);
                    Object callback = composer2.rememberedValue();
                    if (invalid || callback == Composer.Companion.getEmpty()) {
                        // The new FeedbackClickAction captures the current viewModel, Feedback and
                        // MutableState. second is not part of the change check, so a different
                        // MutableState alone does not rebuild the callback.
                        callback = new FeedbackClickAction(this.viewModel, (Feedback) this.first, (MutableState) this.second);
                        composer2.updateRememberedValue(callback);
                    }
                    Function0 onClick = (Function0) callback;
                    composer2.endReplaceGroup();
                    // The button receives the remembered instance, so its onClick stays the same
                    // object while viewModel and first are unchanged.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) AccessKeyLambdas.deleteLabel, composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    // first is cast to Session and may be null. The reads below test it before
                    // touching its fields.
                    Session session = (Session) this.first;
                    String displayName;
                    if (session != null) {
                        displayName = session.displayName;
                        // When StringsKt.isBlank holds for displayName, the username is shown instead.
                        if (StringsKt.isBlank(displayName)) {
                            displayName = session.username;
                        }
                    } else {
                        // With no session, the name line is an empty string.
                        displayName = "";
                    }
                    CompositionLocal typography = TypographyKt.getLocalTypography();
                    TextBridge.Text(displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(typography)).getTitleMedium(), composer3, 0, 0, 65534);
                    // Joins "@", the username, and " · admin" when isAdmin is set. For example,
                    // username "user1" with isAdmin reads "@user1 · admin".
                    String userLine = "@" + (session != null ? session.username : null) + (session != null && session.isAdmin ? " · admin" : "");
                    TextBridge.Text(userLine, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(typography)).getBodySmall(), composer3, 0, 0, 65534);
                    // With no session the URL line is an empty string. It is drawn in the theme's
                    // onSurfaceVariant color.
                    String serverUrl = session != null ? session.serverUrl : "";
                    TextStyle bodyStyle = ((Typography) composer3.consume(typography)).getBodySmall();
                    CompositionLocal colors = ColorSchemeKt.getLocalColorScheme();
                    TextBridge.Text(serverUrl, null, ColorSchemeBridge.getOnSurfaceVariant((ColorScheme) composer3.consume(colors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer3, 0, 0, 65530);
                    // The warning is conditional, so it sits in its own replace group. This keeps
                    // the group structure of the row that follows the same whether or not the
                    // warning is shown.
                    composer3.startReplaceGroup(-1847904256);
                    if (session != null && !StringsKt.startsWith(session.serverUrl, "https://", true)) {
                        TextStyle warningStyle = ((Typography) composer3.consume(typography)).getBodySmall();
                        TextBridge.Text("This server connection isn't encrypted (http).", null, ColorSchemeBridge.getError((ColorScheme) composer3.consume(colors)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer3, 6, 0, 65530);
                    }
                    composer3.endReplaceGroup();
                    // The row spaces its two buttons with SpacedArrangement(8), aligns them to the
                    // top, and uses the plain Modifier.
                    Arrangement.HorizontalOrVertical spacing = new SpacedArrangement(8);
                    Modifier.Companion modifier = Modifier.Companion;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, Alignment.Companion.getTop(), composer3, 6);
                    Object empty = Composer.Companion.getEmpty();
                    int compositeKey = composer3.getCompoundKeyHash();
                    CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer3, modifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // The Row's layout node is emitted by hand: it is created on first insertion
                    // and reused afterwards. Its measure policy, composition locals, composite key
                    // and modifier are then set before any child is emitted, and endNode() closes
                    // it after both buttons.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    UpdaterBridge.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    UpdaterBridge.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The composite key is written when getInserting() is true or when rememberedValue() differs from
                    // compositeKey.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(compositeKey))) {
                        // Writing the hash only on insertion or when it differs avoids an update
                        // on recompositions where the key hash is unchanged.
                        NodeHelper.updateNode(compositeKey, composer3, compositeKey, setCompositeKey);
                    }
                    UpdaterBridge.set(composer3, ComposeUiNode.Companion.getSetModifier(), materialized);
                    composer3.startReplaceGroup(546524743);
                    boolean viewModelChanged = composer3.changedInstance(this.viewModel);
                    Object switchAccountAction = composer3.rememberedValue();
                    if (viewModelChanged || switchAccountAction == empty) {
                        // Rebuilt only when the viewModel instance changes or nothing is cached
                        // yet. Otherwise the remembered ViewModelCallback is reused.
                        switchAccountAction = new ViewModelCallback(this.viewModel, 9);
                        composer3.updateRememberedValue(switchAccountAction);
                    }
                    Function0 onSwitchAccount = (Function0) switchAccountAction;
                    composer3.endReplaceGroup();
                    ButtonKt.OutlinedButton(onSwitchAccount, null, false, null, null, null, null, null, null, (Function3) SettingsLambdas.switchAccountLabel, composer3, 805306368, 510);
                    composer3.startReplaceGroup(546528035);
                    Object signOutAction = composer3.rememberedValue();
                    // The second action is created only when the cached value is Composer.Companion.getEmpty(). No
                    // change check is made on second, so the first instance stays in use.
                    if (signOutAction == empty) {
                        signOutAction = new UpdateCallbackAdapter((MutableState) this.second, 11);
                        composer3.updateRememberedValue(signOutAction);
                    }
                    Function0 onSignOut = (Function0) signOutAction;
                    composer3.endReplaceGroup();
                    // Both buttons are emitted between startReusableNode() and endNode(), which
                    // makes them children of the Row.
                    ButtonKt.OutlinedButton(onSignOut, null, false, null, null, null, null, null, null, (Function3) SettingsLambdas.signOutLabel, composer3, 805306374, 510);
                    composer3.endNode();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
