/*
 * Content lambda for a Material Card that emits a Column by hand through the Composer's node API.
 * The column holds a small-title heading, a body-medium message and an end-aligned TextButton
 * labelled with the action text. The constructor captures the four values once. Each invoke reads
 * them together with the current typography.
 */
package app.sections;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import app.changelog.ButtonSlot;

import bridges.PaddingBridge;

import common.NodeHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import bridges.TextBridge;

import bridges.UpdaterBridge;

/** Card content of Sections.InfoRow: title, message and the action's TextButton, in a padded column. */
public final class InfoRowContent implements Function3 {
    public final String title;
    public final String message;
    public final String action;
    public final Function0 onAction;

    public InfoRowContent(String title, String message, String action, Function0 onAction) {
        this.title = title;
        this.message = message;
        this.action = action;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope card = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(card, "$this$Card");
        // A masked value of 16 with a skipping composer lets the card keep its last content
        // instead of emitting the column again.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier padded = PaddingBridge.padding(Modifier.Companion, 16);
        // The column measure policy spaces children by 8 and aligns them to the start; the button
        // overrides that with its own align modifier.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new layout.SpacedArrangement(8), Alignment.Companion.getStart(), composer, 6);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        // Inserting means this is the node's first composition, so it is created with the factory;
        // otherwise the existing node is reused and only its properties are set.
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
        UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // The key hash is written only on a fresh node or when it differs from the remembered one,
        // which avoids a node update on every recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            NodeHelper.updateNode(keyHash, composer, keyHash, setKeyHash);
        }
        UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
        // consume subscribes this lambda to LocalTypography, so a theme change recomposes the
        // texts with the new styles.
        Typography typography = composer.consume(TypographyKt.getLocalTypography());
        TextBridge.Text(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getTitleSmall(), composer, 0, 0, 65534);
        TextBridge.Text(this.message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodyMedium(), composer, 0, 0, 65534);
        Modifier atEnd = ColumnScopeInstance.INSTANCE.align(Modifier.Companion, Alignment.Companion.getEnd());
        ButtonKt.TextButton(this.onAction, atEnd, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1750291618, true, new ButtonSlot(this.action, 3), composer, 54), composer, 805306416, 508);
        // endNode closes the column opened by startReusableNode; the two calls must stay paired
        // even if more children are added between them.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
