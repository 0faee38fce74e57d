/*
 * Draws the body of an app-details view inside the given padding values. While app is null, a
 * centred box shows either the view model's detail error in the error colour or a circular
 * progress indicator. Once app is set, a LazyColumn appears whose content block is an
 * AppDetailsContent. That block is built from the task, view model, app, detail, resolved release
 * list, installed app and picker state. It is remembered and rebuilt only when one of those inputs
 * changes, so recompositions with unchanged inputs reuse the same block.
 */
package app.changelog;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import bridges.ColorSchemeBridge;
import common.NodeHelper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import layout.PaddingSpec;
import layout.SpacedArrangement;
import bridges.ProgressIndicatorBridge;
import bridges.TextBridge;
import bridges.UpdaterBridge;

import app.api.AppDetail;
import app.api.AppSummary;
import app.download.InstallTask;
import app.download.InstalledApp;

import java.util.List;

public final class ReleaseDetails implements Function3 {
    /**
     * A null value selects the loading or error box. A non-null value selects the release list.
     */
    public final AppSummary app;
    /**
     * May be null, in which case the list gets an empty release list.
     */
    public final AppDetail detail;
    public final InstalledApp installed;
    public final UpdateViewModel viewModel;
    public final InstallTask task;
    public final MutableState showPicker;

    public ReleaseDetails(AppSummary app, AppDetail detail, InstalledApp installed, UpdateViewModel viewModel, InstallTask task, MutableState showPicker) {
        this.app = app;
        this.detail = detail;
        this.installed = installed;
        this.viewModel = viewModel;
        this.task = task;
        this.showPicker = showPicker;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The receiver padding is applied to the outer modifier in both branches, so content never
        // draws under it.
        PaddingValues paddingValues = (PaddingValues) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "padding");
        // Only bits 0x13 are kept. 18 is 0x10 | 0x02, the only value that can reach skipToGroupEnd.
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(paddingValues) ? 4 : 2) : changed) & 0x13;
        Unit unit = Unit.INSTANCE;
        if (dirty == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This startReplaceGroup is closed by the endReplaceGroup() at the end of the first branch, or by the first
            // endReplaceGroup() of the second branch.
            composer.startReplaceGroup(-1075554498);
            // releases starts null and is set only in the second branch. content is used in two
            // ways: in the first branch it records that a message was drawn, and in the second it
            // holds the resolved list.
            List releases = null;
            Object content = null;
            UpdateViewModel viewModel = this.viewModel;
            AppSummary app = this.app;
            if (app == null) {
                // No app loaded yet: show the message if there is one, else a progress indicator
                Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), paddingValues);
                // A single child is centred in the box, and minimum constraints are not passed
                // down to it.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                Function0 constructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    // The box node is created on first composition and reused afterwards.
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    NodeHelper.updateNode(keyHash, composer, keyHash, setKeyHash);
                }
                UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), boxModifier);
                // Reading appDetailError through getValue during composition makes this box
                // recompose when the error changes.
                String message = (String) viewModel.appDetailError.getValue();
                composer.startReplaceGroup(-1987433805);
                if (message != null) {
                    TextBridge.Text(message, null, ColorSchemeBridge.getError((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131066);
                    // Setting content to unit marks that the message was drawn, so the progress
                    // indicator below is left out.
                    content = unit;
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1987434270);
                if (content == null) {
                    // Shown only while there is no error message, i.e. while the detail is still
                    // expected.
                    ProgressIndicatorBridge.CircularProgressIndicator(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                }
                composer.endReplaceGroup();
                // Closes the box node, and the next line closes the group opened before the app
                // check.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // This branch draws nothing inside the opening group, so it closes the group at
                // once before building the list.
                composer.endReplaceGroup();
                AppDetail detail = this.detail;
                // releases falls back to CollectionsKt.emptyList() when detail is null or detail.releases is null.
                if (detail != null) {
                    // If detail.releases is null, content stays null and the empty-list fallback
                    // below applies.
                    releases = detail.releases;
                    content = releases;
                }
                if (content == null) {
                    releases = CollectionsKt.emptyList();
                    content = releases;
                }
                Modifier modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), paddingValues);
                float edge = 16;
                // Adds 16 of padding on every edge inside the list, and the arrangement leaves 12
                // between items.
                PaddingValues padding = new PaddingSpec(edge, edge, edge, edge);
                Arrangement.HorizontalOrVertical spacedBy = new SpacedArrangement(12);
                composer.startReplaceGroup(-1075535711);
                // changedInstance compares by identity, so a new object with equal contents still
                // counts as a change.
                boolean changedInputs = composer.changedInstance(app) | composer.changedInstance(this.installed);
                // `|` rather than `||` makes every changedInstance and changed call run on each pass. Short-circuiting
                // would skip the calls after the first true one.
                boolean recreate = composer.changedInstance(viewModel) | changedInputs | composer.changedInstance(this.task) | composer.changed(this.showPicker) | composer.changedInstance(content) | composer.changedInstance(detail);
                Object listContent = composer.rememberedValue();
                if (recreate || listContent == Composer.Companion.getEmpty()) {
                    InstallTask task = this.task;
                    InstalledApp installed = this.installed;
                    MutableState showPicker = this.showPicker;
                    // This captures the resolved list, including the fallback, not detail.releases
                    // directly.
                    listContent = new AppDetailsContent(task, viewModel, app, detail, releases, installed, showPicker);
                    composer.updateRememberedValue(listContent);
                }
                Function1 listBlock = (Function1) listContent;
                composer.endReplaceGroup();
                // The LazyColumn gets the padded, full-size modifier, the inner padding, the item
                // spacing and the remembered content block.
                LazyDslKt.LazyColumn(modifier, null, padding, false, spacedBy, null, null, false, listBlock, composer, 24960, 234);
            }
        }
        return unit;
    }
}
