package app.changelog;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.c_2;

import checks.Intrinsics;

import common.NodeHelper;

import functions.ComposeBlock3;

import illustrations.LoadingIndicator;

import layout.Arrangements;
import layout.BoxLayouts;
import layout.ButtonScope;
import layout.ColumnPolicy;
import layout.RowColumnHelper;
import layout.Spacer;

import lazy.ItemScope;

import material.LocalThemeTokens;
import material.ProgressSpinner;
import material.TextComponent;
import material.TextStyles;
import material.ThemeTokens;
import material.TypographyTokens;

import measure.LayoutPolicy;

import node.ComposeConstructor;
import node.ComposeSetBlock;
import node.UiNode;
import node.UiNodeOps;

import runtime.ComposeContext;
import runtime.CompositionKey;
import runtime.LocalsMap;
import runtime.NodeUpdater;

import stdlib.Unit;

import text.TextAppearance;

import ui.Alignments;
import ui.BaseModifier;
import ui.ComposeScope;
import ui.HorizontalAlignment;
import ui.ModifierFactory;

/**
 * Each constant is one composable body picked by its index; invoke(scope, composer, flags) runs
 * that body. Several constants draw the same "Cancel" label under separate indexes, so they stay
 * distinct objects that can be told apart.
 */
public final class ComposableLambdas implements ComposeBlock3 {
    /**
     * Each index must match a case in invoke; the index is the only state an instance holds.
     */
    public static final ComposableLambdas CancelTextButton1 = new ComposableLambdas(0);
    public static final ComposableLambdas CancelTextButton2 = new ComposableLambdas(1);
    public static final ComposableLambdas ContinueButton = new ComposableLambdas(2);
    public static final ComposableLambdas DismissOutlinedButton = new ComposableLambdas(3);
    public static final ComposableLambdas DeleteTextButton = new ComposableLambdas(4);
    public static final ComposableLambdas CancelTextButton3 = new ComposableLambdas(5);
    public static final ComposableLambdas SendButton = new ComposableLambdas(6);
    public static final ComposableLambdas CancelTextButton4 = new ComposableLambdas(7);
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
    public static final ComposableLambdas CancelTextButton5 = new ComposableLambdas(19);
    public static final ComposableLambdas OkTextButton = new ComposableLambdas(20);
    public static final ComposableLambdas SwitchAccountOutlinedButton = new ComposableLambdas(21);
    public static final ComposableLambdas SignOutOutlinedButton = new ComposableLambdas(22);
    public static final ComposableLambdas InstallPermissionSettingsOutlinedButton = new ComposableLambdas(23);
    public static final ComposableLambdas NotificationSettingsOutlinedButton = new ComposableLambdas(24);
    public static final ComposableLambdas SignOutTextButton = new ComposableLambdas(25);
    public static final ComposableLambdas CancelTextButton6 = new ComposableLambdas(26);
    /**
     * The value is fixed at construction. Index 26 has no case of its own and runs the default
     * branch.
     */
    public final int index;

    /**
     * Any int is accepted. An index outside 0..25 still draws the Cancel label through the default
     * branch.
     */
    public ComposableLambdas(int i) {
        this.index = i;
    }

    /**
     * obj must be the scope the body expects (ButtonScope or ItemScope), obj2 the composer, and
     * obj3 a Number. A null obj3 fails on unboxing, a wrong type throws ClassCastException, and a
     * null scope fails the parameter check. The result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each index selects one composable body; a body is skipped when the composer reports nothing changed.
        switch (this.index) {
            case 0: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // The body is skipped only when bit 16 is set, bit 1 is clear and the composer is
                // skipping. For example, flags 16 skip, while 17 or 0 run the body. The same test
                // opens every case, so a new case should keep it.
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Continue", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Send", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ItemScope scope = (ItemScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The box fills the width, so the spinner is laid out at top-start across the
                    // full row.
                    FillElement fillWidth = c_2.a;
                    LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                    // The key hash and locals are read before the node opens, so they describe the
                    // surrounding composition.
                    int keyHash = composer.currentKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    // The modifier is materialized against the composer before the node starts and
                    // is applied last, after policy, locals and key hash.
                    ComposeScope modifier = ModifierFactory.materialize(composer, fillWidth);
                    UiNode.companion.getClass();
                    ComposeConstructor constructor = UiNodeOps.constructor;
                    // This node is opened here and closed by end(true) below. Every child emitted
                    // between them lands inside it, so the two calls must stay paired.
                    composer.startReusableNode();
                    // A node is only created on first insertion; on recomposition the existing
                    // node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, UiNodeOps.setLocals, locals);
                    ComposeSetBlock setKeyHash = UiNodeOps.setKeyHash;
                    // The key hash is written on insertion or when the remembered value differs.
                    // This skips a redundant write when it is unchanged.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        NodeHelper.updateNode(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, UiNodeOps.setModifier, modifier);
                    // The spinner is the only child, so it must come before end(true) to be placed
                    // inside the box.
                    ProgressSpinner.emit(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Send feedback", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ItemScope scope = (ItemScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The text draws in the small body style with the muted color from the theme,
                    // rather than the label defaults.
                    TextAppearance style = ((TypographyTokens) composer.consume(TextStyles.local)).smallBodyStyle;
                    TextComponent.emit("Found a bug or have an idea? Send it to the developer. It's tagged with the version and your device model.", null, ((ThemeTokens) composer.consume(LocalThemeTokens.local)).mutedTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ItemScope scope = (ItemScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This adds vertical blank space of 32 as a list item and draws nothing else.
                    Spacer.emit(composer, c_2.c(BaseModifier.instance, 32));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FilledTonalButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Open", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Feedback", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ItemScope scope = (ItemScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    BaseModifier base = BaseModifier.instance;
                    // The padding is built on the fill-width modifier. Only the first three values
                    // are non-zero, so the column has no padding on the fourth side.
                    ComposeScope padded = a_2.k(c_2.a, 24, 64, 24, 0.0f, 8);
                    HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                    // Children stack from the top and are centred across the width.
                    ColumnPolicy columnPolicy = RowColumnHelper.measure(Arrangements.top, centerHorizontally, composer, 48);
                    int keyHash = composer.currentKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    ComposeScope modifier = ModifierFactory.materialize(composer, padded);
                    UiNode.companion.getClass();
                    ComposeConstructor constructor = UiNodeOps.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, columnPolicy);
                    NodeUpdater.set(composer, UiNodeOps.setLocals, locals);
                    ComposeSetBlock setKeyHash = UiNodeOps.setKeyHash;
                    // This is the same conditional key-hash write as the spinner box: only on
                    // insert or change.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        NodeHelper.updateNode(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, UiNodeOps.setModifier, modifier);
                    // Children are emitted in order: indicator, gap of 16, heading, then body
                    // text. Reordering these lines reorders them on screen.
                    LoadingIndicator.show(56, composer, 6);
                    Spacer.emit(composer, c_2.c(base, 16));
                    // One key serves both style lookups, so heading and body come from the same
                    // typography tokens.
                    CompositionKey compositionKey = TextStyles.local;
                    TextAppearance titleStyle = ((TypographyTokens) composer.consume(compositionKey)).headingStyle;
                    TextComponent.emit("No apps yet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 65534);
                    TextAppearance bodyStyle = ((TypographyTokens) composer.consume(compositionKey)).bodyStyle;
                    TextComponent.emit("Nothing has been shared with you so far. Pull down to check again later.", null, ((ThemeTokens) composer.consume(LocalThemeTokens.local)).mutedTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ItemScope scope = (ItemScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This is the same spinner box as the index 8 item, except its modifier comes
                    // from a_2.g with 48 on top of the fill-width one.
                    ComposeScope padded = a_2.g(c_2.a, 48);
                    LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                    int keyHash = composer.currentKeyHash;
                    LocalsMap locals = composer.currentLocals();
                    ComposeScope modifier = ModifierFactory.materialize(composer, padded);
                    UiNode.companion.getClass();
                    ComposeConstructor constructor = UiNodeOps.constructor;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, UiNodeOps.setMeasurePolicy, measurePolicy);
                    NodeUpdater.set(composer, UiNodeOps.setLocals, locals);
                    ComposeSetBlock setKeyHash = UiNodeOps.setKeyHash;
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        NodeHelper.updateNode(keyHash, composer, keyHash, setKeyHash);
                    }
                    NodeUpdater.set(composer, UiNodeOps.setModifier, modifier);
                    ProgressSpinner.emit(null, 0L, 0.0f, 0L, 0, composer, 0, 31);
                    // This closes the node opened by startReusableNode. Dropping it leaves the
                    // node open for the next emitted content.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Open settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Not now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Uninstall & install", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Switch account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Sign out", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Install permission settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Notification settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Sign out", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
            // Index 26 and any index without a case end up here and draw "Cancel" inside a text
            // button.
            default: {
                ButtonScope scope = (ButtonScope) obj;
                ComposeContext composer = (ComposeContext) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((intValue & 17) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TextComponent.emit("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
