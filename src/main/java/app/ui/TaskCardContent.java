/*
 * Composes the body of a task card as a padded column node, emits its children in order, and
 * closes the node at the end. task.state picks the status line and bar and sets kind. That one
 * value then chooses both the remembered click callback and the button style, so the two always
 * agree. Each state branch and each button sits in its own replace group. When the state changes,
 * its content is replaced rather than mixed with the old state's.
 */
package app.ui;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.changelog.ComposableLambdas;
import app.changelog.PackageActionCallback;
import app.changelog.UpdateViewModel;
import app.download.DownloadProgress;
import app.download.DownloadState;
import app.download.InstallTask;
import app.download.Installing;
import app.download.MessageState;
import app.download.PendingConfirm;

import bridges.ColorSchemeBridge;
import bridges.PaddingBridge;
import bridges.ProgressIndicatorBridge;

import common.NodeHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import bridges.TextBridge;

import bridges.UpdaterBridge;

/**
 * Card content of Components.TaskRow: a padded column with the app and version, the state line,
 * a progress bar where the state has one, and the state's button, whose callback is
 * PackageActionCallback(viewModel, task, n): 0 Cancel while downloading, 1 Cancel while
 * installing or uninstalling, 2 Continue when the installer waits for the user, 3 Dismiss after a
 * failure.
 */
public final class TaskCardContent implements Function3 {
    /**
     * Supplies the title text and the state that drives the whole layout, and goes into the click
     * callback.
     */
    public final InstallTask task;
    /**
     * Goes only into PackageActionCallback, and its instance identity is one of the keys that
     * rebuild that callback.
     */
    public final UpdateViewModel viewModel;

    public TaskCardContent(InstallTask task, UpdateViewModel viewModel) {
        this.task = task;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope card = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // If the caller's flags report no change and the composer allows skipping, the previous
        // output is kept and nothing below runs.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        InstallTask task = this.task;
        UpdateViewModel viewModel = this.viewModel;
        // The column fills the card's width and pads every child by 12.
        Modifier padded = PaddingBridge.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 12);
        // Children stack from the top with 6 between them and align to the start edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new layout.SpacedArrangement(6), Alignment.Companion.getStart(), composer, 6);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // On first composition the column's layout node is created; on recomposition the existing
        // node is reused. The setters below update it, and every Text and button that follows
        // becomes its child until endNode.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
        UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only when the node is new or the remembered value differs, so an
        // unchanged hash causes no write.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            NodeHelper.updateNode(keyHash, composer, keyHash, setKeyHash);
        }
        UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
        Typography typography = composer.consume(TypographyKt.getLocalTypography());
        // The title joins the app name and the version name with one space, for example "Maps" and
        // "2.1" give "Maps 2.1".
        TextBridge.Text(task.appName + " " + task.release.versionName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, typography.getTitleSmall(), composer, 0, 3120, 55294);
        // The four branches cover every state. The last branch takes whatever is not progress,
        // pending confirm or a message, so kind is always set before the callback is built.
        DownloadState state = task.state;
        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
        int kind;
        if (state instanceof DownloadProgress) {
            composer.startReplaceGroup(-2053410981);
            DownloadProgress progress = (DownloadProgress) state;
            // An unknown length (0 or less) shows only the bytes so far and an indeterminate bar.
            String line = progress.total > 0
                    ? "Downloading " + Components.formatSize(progress.downloaded) + " of " + Components.formatSize(progress.total)
                    : "Downloading " + Components.formatSize(progress.downloaded);
            TextBridge.Text(line, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodySmall(), composer, 0, 0, 65534);
            // A known total gets a determinate bar. Its fraction comes from ProgressFraction,
            // where 5 of 20 bytes gives 0.25, clamped to 0..1.
            if (progress.total > 0) {
                composer.startReplaceGroup(-2053404422);
                ProgressIndicatorBridge.LinearProgressIndicator(new ProgressFraction(progress), fillWidth, 0L, 0L, 0, 0.0f, composer, 48, 60);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2053400838);
                ProgressIndicatorBridge.LinearProgressIndicator(fillWidth, 0L, 0L, 0, 0.0f, composer, 6, 30);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            kind = 0;
        } else if (state instanceof PendingConfirm) {
            composer.startReplaceGroup(-2053396110);
            TextBridge.Text("Tap Continue to finish installing", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodySmall(), composer, 6, 0, 65534);
            composer.endReplaceGroup();
            kind = 2;
        } else if (state instanceof MessageState) {
            composer.startReplaceGroup(-2053392197);
            // Message states are read as failures, so their text uses onErrorContainer from the
            // current color scheme.
            long onError = ColorSchemeBridge.getOnErrorContainer(composer.consume(ColorSchemeKt.getLocalColorScheme()));
            TextBridge.Text(((MessageState) state).text, null, onError, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodySmall(), composer, 0, 0, 65530);
            composer.endReplaceGroup();
            kind = 3;
        } else {
            // Installing or Uninstalling: the installer works, with no measurable progress.
            composer.startReplaceGroup(-2053387240);
            // Installing.INSTANCE shows "Installing…", and every other remaining state shows
            // "Uninstalling…"; both show an indeterminate bar.
            TextBridge.Text(state == Installing.INSTANCE ? "Installing\u2026" : "Uninstalling\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodySmall(), composer, 0, 0, 65534);
            ProgressIndicatorBridge.LinearProgressIndicator(fillWidth, 0L, 0L, 0, 0.0f, composer, 6, 30);
            composer.endReplaceGroup();
            kind = 1;
        }
        composer.startReplaceGroup(-2053382105);
        // Non-short-circuit | makes all three change checks run on every pass, so each key stays
        // recorded. A new viewModel instance, a changed task or a different kind rebuilds the
        // callback.
        boolean invalid = composer.changedInstance(viewModel) | composer.changed(task) | composer.changed(kind);
        Object action = composer.rememberedValue();
        // Empty means nothing is remembered yet. Otherwise the stored callback is reused, so the
        // button keeps the same onClick across recompositions.
        if (invalid || action == Composer.Companion.getEmpty()) {
            action = new PackageActionCallback(viewModel, task, kind);
            composer.updateRememberedValue(action);
        }
        Function0 onClick = (Function0) action;
        composer.endReplaceGroup();
        // Every button is pushed to the end edge of the column.
        Modifier atEnd = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getEnd());
        // Both cancel kinds use a text button, Continue uses a filled Button, and the default arm
        // takes kind 3 as an outlined Dismiss.
        switch (kind) {
            case 0:
                composer.startReplaceGroup(-2053375818);
                ButtonKt.TextButton(onClick, atEnd, false, null, null, null, null, null, null, (Function3) ComposableLambdas.DownloadCancelTextButton, composer, 805306416, 508);
                composer.endReplaceGroup();
                break;
            case 1:
                composer.startReplaceGroup(-2053372458);
                ButtonKt.TextButton(onClick, atEnd, false, null, null, null, null, null, null, (Function3) ComposableLambdas.InstallCancelTextButton, composer, 805306416, 508);
                composer.endReplaceGroup();
                break;
            case 2:
                composer.startReplaceGroup(-2053369066);
                ButtonKt.Button(onClick, atEnd, false, null, null, null, null, null, null, (Function3) ComposableLambdas.ContinueButton, composer, 805306416, 508);
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(-2053365642);
                ButtonKt.OutlinedButton(onClick, atEnd, false, null, null, null, null, null, null, (Function3) ComposableLambdas.DismissOutlinedButton, composer, 805306416, 508);
                composer.endReplaceGroup();
                break;
        }
        // Closes the node opened by startReusableNode; the start and end must pair, or later nodes
        // attach to the wrong parent.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
