/*
 * Builds the settings screen. optionsScreen decides from its flags whether to skip; otherwise it
 * hands Scaffold a top bar lambda and OptionsContent as the body, and registers SectionComposable
 * as the restart block. OptionsContent emits a Column node by hand: it creates or reuses the node,
 * then sets its policy, locals, key hash and modifier. It fills the column with the optional
 * account card and three Cards. PermissionButtons remembers one OpenSettingsAction per button,
 * tied to the current Context.
 */
package screens;

import android.content.Context;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import bridges.PaddingBridge;
import bridges.ScaffoldBridge;
import common.NodeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import bridges.UpdaterBridge;

import app.api.Session;
import app.changelog.ItemContentLambda;
import app.changelog.OpenSettingsAction;
import app.changelog.SectionComposable;
import app.changelog.SettingsLambdas;
import app.changelog.SettingsScreenLambda;
import app.changelog.UpdateViewModel;
import app.update.compose.UpdateUiHelpers;

public final class MoreHelpers {
    /**
     * The settings screen: a Scaffold with the settings top bar (SettingsScreenLambda 10) and a
     * scrolling column of the account card, then the Updates, Permissions and About cards.
     */
    public static final void optionsScreen(UpdateViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        // Every path ends at endRestartGroup below, skipped or not, so the group is always closed.
        composer = composer.startRestartGroup(-1532177938);
        int dirty;
        // With bits 1 and 2 (mask 6) unset, the caller has not said whether viewModel changed, so
        // the composer checks: unchanged ORs in 2, changed ORs in 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // For example, changed 0 with the same viewModel gives dirty 2, and 2 & 3 == 2 lets a
        // skipping composer jump to the group end; a new viewModel gives 4 and composes.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Top bar and body are wrapped by rememberComposableLambda under fixed keys, so the
            // same lambda instances are kept across recompositions and only their blocks are
            // swapped in.
            ScaffoldBridge.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1183513683, true, new SettingsScreenLambda(viewModel, 10), composer, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-253914924, true, new OptionsContent(viewModel), composer, 54), composer, 805306416, 509);
        }
        // Null when the runtime keeps no restart scope for this group; then nothing is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers the original changed value, not dirty, together with the viewModel for the
            // next restart.
            scope.updateScope(new SectionComposable(viewModel, changed, 1));
        }
    }

    /** The Scaffold body of the settings screen; receives the Scaffold's padding. */
    public static final class OptionsContent implements Function3 {
        public final UpdateViewModel viewModel;

        public OptionsContent(UpdateViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override // Function3
        public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
            PaddingValues contentPadding = (PaddingValues) paddingArg;
            Composer composer = (Composer) composerArg;
            int changed = ((Number) changedArg).intValue();
            Intrinsics.checkNotNullParameter(contentPadding, "padding");
            // Same scheme as optionsScreen, applied to the Scaffold padding: unchanged padding ORs
            // in 2, changed padding ORs in 4.
            int dirty = (changed & 6) == 0 ? changed | (composer.changed(contentPadding) ? 4 : 2) : changed;
            // Skips only when dirty & 19 equals 18. For example, changed 16 with the same padding
            // gives dirty 18 and may skip; new padding gives 20, 20 & 19 = 16, and the body
            // composes.
            if ((dirty & 19) != 18 || !composer.getSkipping()) {
                // Read here, outside the button lambdas, and captured by PermissionButtons.
                Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                // The modifier fills the screen, is inset by the Scaffold padding, then scrolls.
                // The 16 padding added next lies inside the scroll, so it scrolls with the cards.
                // The scroll state is remembered across recompositions.
                Modifier scrollModifier = ScrollKt.verticalScroll(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), contentPadding), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                Modifier columnModifier = PaddingBridge.padding(scrollModifier, 16);
                // The cards are spaced 16 apart.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new layout.SpacedArrangement(16), Alignment.Companion.getStart(), composer, 6);
                // Key hash, composition locals and materialized modifier are taken before the node
                // starts and applied to it below.
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                // While inserting, a new node is built from the factory; on recomposition the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                // Measure policy, locals, key hash and modifier are pushed to the node in this
                // order through UpdaterBridge.
                UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is pushed only when the node is new or the remembered hash differs
                // from the current one.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    NodeHelper.updateNode(keyHash, composer, keyHash, setKeyHash);
                }
                UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                // Read on each composition of the body; a null session hides the account card, and
                // the other cards move up.
                Session session = viewModel.getSession();
                // The account card needs a session; the group opens and closes either way.
                composer.startReplaceGroup(-1044209711);
                if (session != null) {
                    UpdateUiHelpers.accountCard(session, viewModel, composer, 0);
                }
                composer.endReplaceGroup();
                // One full-width modifier is shared by the three cards; each card's titled content
                // comes from ItemContentLambda wrapping its inner lambda.
                Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                // Updates: the "Check for new builds" row with its switch.
                CardKt.Card(fillWidth, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1969561806, true, new ItemContentLambda("Updates", 2, ComposableLambdaKt.rememberComposableLambda(-1653880529, true, new SettingsScreenLambda(viewModel, 11), composer, 54)), composer, 54), composer, 196614, 30);
                // Permissions: buttons to the install-permission and notification settings pages.
                CardKt.Card(fillWidth, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1320862957, true, new ItemContentLambda("Permissions", 2, ComposableLambdaKt.rememberComposableLambda(1497310030, true, new PermissionButtons(context), composer, 54)), composer, 54), composer, 196614, 30);
                // About: the app's name, version and a line on how it is updated.
                CardKt.Card(fillWidth, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-898045714, true, new ItemContentLambda("About", 2, SettingsLambdas.aboutText), composer, 54), composer, 196614, 30);
                // Closes the column node opened at startReusableNode.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }

    /** The Permissions card's body: one button per system settings page. */
    public static final class PermissionButtons implements Function2 {
        /**
         * Captured when the body composes; each button's action is built from it.
         */
        public final Context context;

        public PermissionButtons(Context context) {
            this.context = context;
        }

        @Override // Function2
        public final Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                // Each button's action sits in its own keyed replace group, so the two remembered
                // slots never swap.
                composer.startReplaceGroup(-1987143029);
                // If this Context instance differs from the one last seen, or the slot is empty on
                // first composition, a new OpenSettingsAction is built and stored; otherwise the
                // stored one is reused.
                boolean installChanged = composer.changedInstance(context);
                Object installValue = composer.rememberedValue();
                // Variant 1 opens this app's "install unknown apps" page.
                if (installChanged || installValue == Composer.Companion.getEmpty()) {
                    installValue = new OpenSettingsAction(context, 1);
                    composer.updateRememberedValue(installValue);
                }
                Function0 onInstallSettings = (Function0) installValue;
                composer.endReplaceGroup();
                ButtonKt.OutlinedButton(onInstallSettings, null, false, null, null, null, null, null, null, (Function3) SettingsLambdas.installPermissionLabel, composer, 805306368, 510);
                composer.startReplaceGroup(-1987138325);
                boolean notificationChanged = composer.changedInstance(context);
                Object notificationValue = composer.rememberedValue();
                // Variant 2 opens this app's notification settings.
                if (notificationChanged || notificationValue == Composer.Companion.getEmpty()) {
                    notificationValue = new OpenSettingsAction(context, 2);
                    composer.updateRememberedValue(notificationValue);
                }
                Function0 onNotificationSettings = (Function0) notificationValue;
                composer.endReplaceGroup();
                ButtonKt.OutlinedButton(onNotificationSettings, null, false, null, null, null, null, null, null, (Function3) SettingsLambdas.notificationSettingsLabel, composer, 805306368, 510);
            }
            return Unit.INSTANCE;
        }
    }
}
