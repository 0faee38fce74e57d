/*
 * Draws the body of one release card as nested layout nodes. An outer clickable column holds a
 * header row and the release notes. The header row holds a weighted info column, with the version
 * row, a badge row and the date and size line, followed by the optional action button. Clicking
 * the card runs a remembered UpdateCallbackAdapter built over expanded, and the Boolean in
 * expanded decides whether the notes are clamped to three lines. Each startReusableNode is closed
 * by a later endNode in strict nesting order, so a new child must go between the right pair.
 */
package app.changelog;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import bridges.ClickableBridge;
import bridges.ColorSchemeBridge;
import bridges.PaddingBridge;
import common.NodeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import layout.SpacedArrangement;
import bridges.TextBridge;
import bridges.UpdaterBridge;

import app.api.AppSummary;
import app.api.Release;
import app.download.InstallAction;
import app.ui.Components;

/**
 * Card body for one release: version name and code, optional Latest and Installed badges, a date
 * and size line, an action button while the app is not busy, and release notes that stay
 * clamped until expanded.
 */
public final class InstallStatusCard implements Function3 {
    /**
     * Holds a Boolean. It is read when drawing the notes, and it is handed to the adapter that
     * runs on a card click.
     */
    public final MutableState expanded;
    public final Release build;
    /**
     * When true, the action button is left out entirely.
     */
    public final boolean busy;
    /**
     * Supplies the button label. UPDATE and INSTALL make the button primary, and any other value
     * makes it secondary.
     */
    public final InstallAction action;
    public final UpdateViewModel viewModel;
    public final AppSummary app;
    /**
     * Each badge flag decides whether its badge is drawn in the badge row.
     */
    public final boolean showLatest;
    public final boolean showInstalled;

    public InstallStatusCard(MutableState expanded, Release build, boolean busy, InstallAction action,
            UpdateViewModel viewModel, AppSummary app, boolean showLatest, boolean showInstalled) {
        this.expanded = expanded;
        this.build = build;
        this.busy = busy;
        this.action = action;
        this.viewModel = viewModel;
        this.app = app;
        this.showLatest = showLatest;
        this.showInstalled = showInstalled;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // When the 0x11 bits of changed equal exactly 16 and composer.getSkipping() is true, only
        // composer.skipToGroupEnd() runs and none of the layout below is emitted.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The group wraps only the remembered click handler, so its slot stays at a fixed
            // position ahead of the layout.
            composer.startReplaceGroup(1869448800);
            Object toggle = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState expanded = this.expanded;
            // The toggle is built only when composer.rememberedValue() returns the Composer.Companion.getEmpty() sentinel, then stored
            // with composer.updateRememberedValue. Later passes reuse the stored UpdateCallbackAdapter instead of allocating a
            // new one.
            if (toggle == empty) {
                // The handler is remembered without keys. If a different expanded object is passed
                // on a later pass, the stored adapter still holds the first one.
                toggle = new UpdateCallbackAdapter(expanded, 8);
                composer.updateRememberedValue(toggle);
            }
            Function0 onToggle = (Function0) toggle;
            composer.endReplaceGroup();
            Modifier cardModifier = PaddingBridge.padding(
                    ClickableBridge.clickable(modifier, false, null, onToggle, 7), 14);
            // The same gap of 6 spaces the outer column, the version row and the badge row.
            float gap = 6;
            Arrangement.HorizontalOrVertical spacedBy = new SpacedArrangement(gap);
            Alignment.Horizontal alignStart = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacedBy, alignStart, composer, 6);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, setLocals, columnLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                NodeHelper.updateNode(columnHash, composer, columnHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, setModifier, columnModifier);
            // header row: version info on the left, badges on the right
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The header row starts its children at the start edge and centres them vertically, so
            // the info column and the button line up on their centres.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int headerHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, setPolicy, headerPolicy);
            UpdaterBridge.set(composer, setLocals, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerHash)) {
                NodeHelper.updateNode(headerHash, composer, headerHash, setHash);
            }
            UpdaterBridge.set(composer, setModifier, headerModifier);
            // Weight 1 with fill true gives the info column all header width not used by the
            // button. Its children are spaced by 4.
            Modifier infoWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(4), alignStart, composer, 6);
            int infoHash = composer.getCompoundKeyHash();
            CompositionLocalMap infoLocals = composer.getCurrentCompositionLocalMap();
            Modifier infoModifier = ComposedModifierKt.materializeModifier(composer, infoWeight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, setPolicy, infoPolicy);
            UpdaterBridge.set(composer, setLocals, infoLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), infoHash)) {
                NodeHelper.updateNode(infoHash, composer, infoHash, setHash);
            }
            UpdaterBridge.set(composer, setModifier, infoModifier);
            MeasurePolicy versionPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(gap), centerVertically, composer, 54);
            int versionHash = composer.getCompoundKeyHash();
            CompositionLocalMap versionLocals = composer.getCurrentCompositionLocalMap();
            Modifier versionModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, setPolicy, versionPolicy);
            UpdaterBridge.set(composer, setLocals, versionLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), versionHash)) {
                NodeHelper.updateNode(versionHash, composer, versionHash, setHash);
            }
            UpdaterBridge.set(composer, setModifier, versionModifier);
            Release build = this.build;
            String versionName = build.versionName;
            TextStyle titleStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleSmall();
            TextBridge.Text(versionName, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 196608, 0, 65502);
            // The code is wrapped in parentheses: versionCode 42 becomes "(42)".
            String versionCodeText = "(" + build.versionCode + ")";
            TextStyle codeStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
            TextBridge.Text(versionCodeText, null, ColorSchemeBridge.getOnSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, codeStyle, composer, 0, 0, 65530);
            // Closes the version row. The badge row opened next is still inside the info column,
            // so the badges sit below the version line.
            composer.endNode();
            MeasurePolicy badgePolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(gap), Alignment.Companion.getTop(), composer, 6);
            int badgeHash = composer.getCompoundKeyHash();
            CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
            Modifier badgeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, setPolicy, badgePolicy);
            UpdaterBridge.set(composer, setLocals, badgeLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeHash)) {
                NodeHelper.updateNode(badgeHash, composer, badgeHash, setHash);
            }
            UpdaterBridge.set(composer, setModifier, badgeModifier);
            // Each badge has its own replace group, so turning showLatest on or off does not shift
            // the slots of the Installed badge.
            composer.startReplaceGroup(405739674);
            if (showLatest) {
                Components.Badge("Latest", ColorSchemeBridge.getPrimaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), ColorSchemeBridge.getOnPrimaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 6, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(405744258);
            if (showInstalled) {
                Components.Badge("Installed", ColorSchemeBridge.getTertiaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), ColorSchemeBridge.getOnTertiaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 6, 0);
            }
            composer.endReplaceGroup();
            // Closes the badge row. The details text that follows goes into the info column below
            // it.
            composer.endNode();
            // Date and size joined by a middle dot, in the form "<date> · <size>". Both come from
            // build, not from app.
            String details = Components.formatDate(build.createdAt) + " \u00b7 " + Components.formatSize(build.size);
            TextStyle detailsStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
            TextBridge.Text(details, null, ColorSchemeBridge.getOnSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    detailsStyle, composer, 0, 0, 65530);
            // Closes the info column. The button group that follows is a child of the header row,
            // to the right of the info column.
            composer.endNode();
            composer.startReplaceGroup(1507547247);
            // A busy build gets no button at all. Otherwise the label comes from
            // action.
            if (!this.busy) {
                InstallAction action = this.action;
                String label = action.label;
                // For example, INSTALL or UPDATE gives a filled primary button, and any other
                // action gives a secondary one.
                boolean primary = action == InstallAction.UPDATE || action == InstallAction.INSTALL;
                composer.startReplaceGroup(1507551631);
                UpdateViewModel viewModel = this.viewModel;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                AppSummary app = this.app;
                // The non-short-circuit | makes all three composer.changedInstance calls run on every pass. The
                // ReleaseAction is rebuilt when any of them reports true or nothing is stored yet.
                boolean invalid = viewModelChanged | composer.changedInstance(app) | composer.changedInstance(build);
                Object startAction = composer.rememberedValue();
                if (invalid || startAction == empty) {
                    startAction = new ReleaseAction(viewModel, app, build, 2);
                    composer.updateRememberedValue(startAction);
                }
                Function0 onStart = (Function0) startAction;
                composer.endReplaceGroup();
                Components.ActionButton(label, primary, false, onStart, composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the header row. The notes below are added to the outer column.
            composer.endNode();
            composer.startReplaceGroup(1694427566);
            String notes = build.notes;
            // Notes that are empty or contain only whitespace produce no text node, leaving just
            // an empty group.
            if (!StringsKt.isBlank(notes)) {
                TextStyle notesStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
                // Collapsed notes show at most 3 lines. Expanded notes use Integer.MAX_VALUE,
                // which lifts the limit.
                int maxLines = ((Boolean) expanded.getValue()).booleanValue() ? Integer.MAX_VALUE : 3;
                TextBridge.Text(notes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, maxLines, 0, null, notesStyle,
                        composer, 0, 48, 55294);
            }
            composer.endReplaceGroup();
            // Closes the outer column opened after the click handler was set up.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
