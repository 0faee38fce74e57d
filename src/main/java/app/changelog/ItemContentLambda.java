/*
 * Supplies composable content for three kinds of slot, chosen by variant: a lazy list item holding
 * a task row, the label inside an outlined button, and the body of a card. One constructor stores
 * the variant and two untyped values, and invoke() casts the values to the types that variant
 * expects. Each branch checks its receiver for null, then either renders or, when the change flags
 * and composer allow skipping, only calls skipToGroupEnd().
 */
package app.changelog;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import bridges.ColorSchemeBridge;
import bridges.PaddingBridge;
import common.NodeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import bridges.TextBridge;
import bridges.UpdaterBridge;
import app.api.Release;
import app.download.InstallTask;
import app.download.InstalledApp;
import app.ui.Components;

/**
 * Variant 0 shows a task card, where first is an InstallTask and second an UpdateViewModel.
 * Variant 1 shows a version label, where first is an InstalledApp and second a MutableState holding a
 * Release. Any other variant shows a titled card, where first is a String and second a composable Function2.
 */
public final class ItemContentLambda implements Function3 {
    // Selects which composable body invoke() renders.
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here. A variant paired with first or second of the wrong types fails with
     * a ClassCastException only when invoke() runs.
     */
    public ItemContentLambda(Object first, int variant, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        String installedSuffix;
        switch (this.variant) {
            case 0:
                LazyItemScope item = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The body runs unless changed has bit 4 set and bit 0 clear and getSkipping() is
                // true. For example, changed 16 may skip, while 17 or 0 always render.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    InstallTask installTask = (InstallTask) this.first;
                    UpdateViewModel updateViewModel = (UpdateViewModel) this.second;
                    // The whole row is delegated to Components.TaskRow with the task and the view
                    // model.
                    Components.TaskRow(installTask, updateViewModel, null, composer, 72, 4);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 1:
                RowScope buttonScope = (RowScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$OutlinedButton");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    State releaseState = (MutableState) this.second;
                    Release release = (Release) releaseState.getValue();
                    // With no Release in the state, the label reads "Version: latest" and gets no
                    // suffix.
                    String versionName = release != null ? release.versionName : "latest";
                    if ((Release) releaseState.getValue() != null) {
                        Release selected = (Release) releaseState.getValue();
                        // Boxing both sides as Long lets a null installed app compare as null.
                        // Because the Release is non-null in this branch, that comparison fails
                        // and no suffix is added.
                        Long versionCode = selected != null ? Long.valueOf(selected.versionCode) : null;
                        InstalledApp installedApp = (InstalledApp) this.first;
                        // The " (installed)" suffix is added only when Intrinsics.areEqual accepts the
                        // release's and installed app's versionCode. For example, versionName
                        // "1.2" then reads "Version: 1.2 (installed)".
                        if (Intrinsics.areEqual(versionCode, installedApp != null ? Long.valueOf(installedApp.versionCode) : null)) {
                            installedSuffix = " (installed)";
                        } else {
                            installedSuffix = "";
                        }
                    } else {
                        installedSuffix = "";
                    }
                    // The prefix, name and suffix are joined into one Text with the default style.
                    TextBridge.Text("Version: " + versionName + installedSuffix, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                }
                composer2.skipToGroupEnd();
                break;
            default:
                ColumnScope cardScope = (ColumnScope) receiver;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    // The card body is a Column with 16 padding, children spaced by
                    // SpacedArrangement(8) and aligned to the start. Its layout node is emitted by
                    // hand through startReusableNode(), createNode() or useNode(), and endNode().
                    Modifier padded = PaddingBridge.padding(Modifier.Companion, 16);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new layout.SpacedArrangement(8), Alignment.Companion.getStart(), composer3, 6);
                    int compositeKey = composer3.getCompoundKeyHash();
                    CompositionLocalMap locals = composer3.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer3, padded);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory);
                    } else {
                        composer3.useNode();
                    }
                    UpdaterBridge.set(composer3, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    UpdaterBridge.set(composer3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The hash is written on insertion, or when the remembered value differs from
                    // the current compositeKey.
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(compositeKey))) {
                        NodeHelper.updateNode(compositeKey, composer3, compositeKey, setCompositeKey);
                    }
                    UpdaterBridge.set(composer3, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                    TextStyle titleStyle = ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getTitleSmall();
                    // The title uses titleSmall in the primary color of the current ColorScheme.
                    long titleColor = ColorSchemeBridge.getPrimary((ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme()));
                    TextBridge.Text((String) this.first, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 0, 0, 65530);
                    ((Function2) this.second).invoke(composer3, 0);
                    // Closes the column node after both the title and the caller's content have
                    // been emitted into it.
                    composer3.endNode();
                    break;
                }
                composer3.skipToGroupEnd();
                break;
        }
        return Unit.INSTANCE;
    }
}
