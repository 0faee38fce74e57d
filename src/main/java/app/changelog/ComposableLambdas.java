/*
 * Supplies the fixed content of several Compose buttons and lazy-list items from one Function3
 * class. Each shared instance carries an int index, and invoke switches on it to pick one body.
 * Most bodies take a RowScope and emit a single label through TextBridge.Text. Indices 8, 10, 11,
 * 14 and 15 take a LazyItemScope instead and emit a spinner box, a hint text, a spacer, an
 * empty-list column or a padded spinner box. Every body applies the same changed-flag test to
 * decide whether to skip, and ComposableSingletons wraps instances 0 to 3 in ComposableLambdaImpl
 * objects.
 */
package app.changelog;

import androidx.compose.foundation.layout.SizeKt;

import kotlin.jvm.internal.Intrinsics;

import common.NodeHelper;

import kotlin.jvm.functions.Function3;

import app.ui.Components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.material3.ColorSchemeKt;
import bridges.ProgressIndicatorBridge;
import bridges.TextBridge;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import bridges.UpdaterBridge;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;

import bridges.ColorSchemeBridge;
import bridges.PaddingBridge;
import bridges.SizeBridge;

/**
 * Instances carry no state but index, so two instances with the same index behave identically;
 * invoke is the only behaviour.
 */
public final class ComposableLambdas implements Function3 {
    /**
     * The 27 shared instances use the indices 0 to 26 in declaration order. Indices 0 to 25 each
     * match one case in invoke, and index 26 has no case of its own, so it reaches the default
     * branch.
     */
    public static final ComposableLambdas DownloadCancelTextButton = new ComposableLambdas(0);
    public static final ComposableLambdas InstallCancelTextButton = new ComposableLambdas(1);
    public static final ComposableLambdas ContinueButton = new ComposableLambdas(2);
    public static final ComposableLambdas DismissOutlinedButton = new ComposableLambdas(3);
    public static final ComposableLambdas DeleteTextButton = new ComposableLambdas(4);
    public static final ComposableLambdas DeleteFeedbackCancelTextButton = new ComposableLambdas(5);
    public static final ComposableLambdas SendButton = new ComposableLambdas(6);
    public static final ComposableLambdas NewFeedbackCancelTextButton = new ComposableLambdas(7);
    /**
     * Index 8 and, below, 10, 11, 14 and 15 are list items whose bodies cast the scope to
     * LazyItemScope, so they must be invoked with a list-item scope; every other index casts to
     * RowScope.
     */
    public static final ComposableLambdas LoadingItem = new ComposableLambdas(8);
    public static final ComposableLambdas SendFeedbackTextButton = new ComposableLambdas(9);
    public static final ComposableLambdas BugReportItem = new ComposableLambdas(10);
    public static final ComposableLambdas SpacerItem = new ComposableLambdas(11);
    public static final ComposableLambdas OpenFilledTonalButton = new ComposableLambdas(12);
    public static final ComposableLambdas FeedbackOutlinedButton = new ComposableLambdas(13);
    public static final ComposableLambdas NoAppsItem = new ComposableLambdas(14);
    public static final ComposableLambdas PaddedLoadingItem = new ComposableLambdas(15);
    public static final ComposableLambdas OpenSettingsTextButton = new ComposableLambdas(16);
    public static final ComposableLambdas NotNowTextButton = new ComposableLambdas(17);
    public static final ComposableLambdas UninstallInstallTextButton = new ComposableLambdas(18);
    public static final ComposableLambdas UninstallFirstCancelTextButton = new ComposableLambdas(19);
    public static final ComposableLambdas OkTextButton = new ComposableLambdas(20);
    public static final ComposableLambdas SwitchAccountOutlinedButton = new ComposableLambdas(21);
    public static final ComposableLambdas SignOutOutlinedButton = new ComposableLambdas(22);
    public static final ComposableLambdas InstallPermissionSettingsOutlinedButton = new ComposableLambdas(23);
    public static final ComposableLambdas NotificationSettingsOutlinedButton = new ComposableLambdas(24);
    public static final ComposableLambdas SignOutTextButton = new ComposableLambdas(25);
    public static final ComposableLambdas SignOutCancelTextButton = new ComposableLambdas(26);
    /**
     * Final, so an instance never changes body after construction; it is read only by the switch
     * in invoke.
     */
    public final int index;

    /**
     * Any int is accepted here; a value outside 0 to 25 is not rejected and simply renders the
     * Cancel label through the default branch.
     */
    public ComposableLambdas(int index) {
        this.index = index;
    }

    /**
     * scopeArg must be the scope the body expects (RowScope or LazyItemScope), composerArg the composer, and
     * changedArg a Number. A null changedArg fails on unboxing, a wrong type throws ClassCastException, and a
     * null scope fails the parameter check. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Each index selects one composable body; a body is skipped when the composer reports nothing changed.
        switch (this.index) {
            // The skip test keeps bits 0 and 4 of changed. For changed 16 the mask gives 16, so
            // the body is skipped if the composer allows it; 17 gives 17 and 0 gives 0, and both
            // render. The same test appears in every case below.
            case 0: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // The flags are unboxed through Number, so any Number subclass is accepted and
                // only its intValue is used.
                int changed = ((Number) changedArg).intValue();
                // The string is only the parameter name reported if scope is null; it has no
                // effect on what is drawn.
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    // skipToGroupEnd moves past this group's recorded content without running the
                    // Text call again.
                    composer.skipToGroupEnd();
                } else {
                    // Cases 0, 1, 5, 7, 19 and the default each repeat this exact call with
                    // "Cancel", so rewording one of them leaves the others unchanged.
                    TextBridge.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Same body as index 0, kept as a separate instance; ComposableSingletons gives the
            // two different wrapper keys.
            case 1: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Continue", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Send", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Builds a full-width box node by hand. The modifier, box measure policy, compound key
            // hash and current composition locals are all obtained before the node is opened. They
            // are then written into the node through the ComposeUiNode setters.
            case 8: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    // The key hash is captured before the node opens and is compared further down
                    // with the composer's remembered value.
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // materializeModifier resolves the fill-width modifier against this composer,
                    // and this result, not fillWidth, is what the node finally receives.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, fillWidth);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // This node is opened here and closed by endNode() below. Every child emitted
                    // between them lands inside it, so the two calls must stay paired.
                    composer.startReusableNode();
                    // When inserting, there is no node at this position yet, so one is created
                    // from the ComposeUiNode constructor. Otherwise the existing node is reused,
                    // and only the setters below change it.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy and locals go to UpdaterBridge on each pass that is not
                    // skipped, ahead of the key hash and the modifier.
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key-hash update runs only when inserting or when the remembered value
                    // differs from keyHash. For example, with a remembered 42 and a current
                    // keyHash of 42 on a recomposition, NodeHelper.updateNode is not called.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        NodeHelper.updateNode(keyHash, composer, keyHash, setKeyHash);
                    }
                    // The modifier is the last of the four node setters; cases 14 and 15 keep the
                    // same order.
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The spinner is the only child, so it must come before endNode() to be placed
                    // inside the box.
                    ProgressIndicatorBridge.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    // Anything emitted after this call would become a sibling of the box in the
                    // list item rather than a child of it.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Send feedback", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Typography and color scheme are consumed from composition locals while this body
            // runs, so the hint follows whatever theme is provided above the list.
            case 10: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextStyle style = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
                    // Unlike the button labels, this call fills the color slot with the scheme's
                    // onSurfaceVariant and the style slot with bodySmall.
                    TextBridge.Text("Found a bug or have an idea? Send it to the developer. It's tagged with the version and your device model.", null, ColorSchemeBridge.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            // The only content of this item is a spacer; nothing else is emitted in either branch.
            case 11: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The int 32 goes to SizeBridge.height unchanged on a plain Modifier; the
                    // empty-list column uses the same helper with 16.
                    SpacerKt.Spacer(SizeBridge.height(Modifier.Companion, 32), composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Open", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Feedback", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Emits a column node assembled in the same steps as the box of index 8. Its measure
            // policy stacks children from the top and centers them horizontally. Its four children
            // are, in order, a loading indicator sized 56, a spacer of 16, a title and a body
            // text.
            case 14: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // base is kept for the spacer inside the column, which is sized on a plain
                    // Modifier rather than on the padded one.
                    Modifier.Companion base = Modifier.Companion;
                    Modifier padded = PaddingBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 24, 64, 24, 0.0f, 8);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    // The policy is requested before the node opens and is only applied through
                    // the setter once the node exists.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // This start pairs with the endNode at the end of this branch, and all four
                    // children are emitted between the two calls, so they become the column's
                    // content.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        NodeHelper.updateNode(keyHash, composer, keyHash, setKeyHash);
                    }
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The column places children top to bottom in call order, so moving one of
                    // these four calls moves its item in the layout.
                    Components.LoadingIndicator(56, composer, 6);
                    SpacerKt.Spacer(SizeBridge.height(base, 16), composer, 0);
                    // The typography local is fetched once and consumed twice: for titleMedium
                    // here and for bodyMedium below.
                    CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                    TextBridge.Text("No apps yet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65534);
                    TextStyle bodyStyle = ((Typography) composer.consume(typographyLocal)).getBodyMedium();
                    // Colored with onSurfaceVariant like the hint of index 10, while the title
                    // above keeps the Text call's color slot at zero.
                    TextBridge.Text("Nothing has been shared with you so far. Pull down to check again later.", null, ColorSchemeBridge.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the same spinner box as the index 8 item, except its modifier comes
                    // from PaddingBridge.padding with 48 on top of the fill-width one.
                    Modifier padded = PaddingBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1f), 48);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // Same setter order and key-hash guard as the index 8 box; only the modifier
                    // differs.
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        NodeHelper.updateNode(keyHash, composer, keyHash, setKeyHash);
                    }
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), modifier);
                    // The spinner is again the only child and is emitted before endNode, so it
                    // sits inside the padded box.
                    ProgressIndicatorBridge.CircularProgressIndicator(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Open settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Not now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Uninstall & install", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Switch account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Indices 22 and 25 render the same "Sign out" text; they differ only in the scope
            // name checked, OutlinedButton here and TextButton there.
            case 22: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Sign out", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Install permission settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Notification settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Sign out", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Reached by index 26 and by any other index not matched above; each of these renders
            // the Cancel label as TextButton content.
            default: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
