/*
 * Supplies two composable bodies, and `kind` picks one of them. The first is a lazy-list item that
 * lays out a row holding a weighted section title and a text button. The second is a RowScope body
 * that draws a single Text. Both bodies read the same MutableState. The row uses it as the key for
 * its remembered click handler, and the text shows "Hide" when the state's Boolean value is true
 * and "Show" when it is false. Each body reuses its earlier output only when the changed flags
 * masked with 0x11 equal 16 and the composer allows skipping.
 */
package app.changelog;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import common.NodeHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import bridges.TextBridge;
import bridges.UpdaterBridge;

import app.update.compose.UpdateUiHelpers;

/**
 * `kind` 0 draws the header row with its feedback button. Any other value draws the toggle's label
 * from feedbackState.
 */
public final class FeedbackContent implements Function3 {
    /**
     * Read by the switch in invoke on every call and fixed at construction, so one instance always
     * draws the same body.
     */
    public final int kind;
    /**
     * Both bodies use this state. The row body only passes it on, while the other body casts its
     * value to Boolean, so that body needs a non-null Boolean value.
     */
    public final MutableState feedbackState;

    /**
     * The argument order is state first, then kind, which is the reverse of the field order.
     */
    public FeedbackContent(MutableState feedbackState, int kind) {
        this.kind = kind;
        this.feedbackState = feedbackState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                LazyItemScope item = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Under mask 0x11, the value 16 means bit 0x10 is set and bit 0x01 is clear. Only
                // then, and only while the composer reports skipping, is the previous output kept.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    Modifier.Companion modifier = Modifier.Companion;
                    // Children are placed from the start edge and centred vertically in the row.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    // The layout node is created on first composition and reused on later
                    // recompositions, so the setters below always work on the same node.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written to the node on insert, or when it differs from the
                    // remembered value, so unchanged recompositions skip the update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeHelper.updateNode(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                    // The title gets weight 1 with fill true, so it takes all width the button
                    // leaves and pushes the button to the row's end.
                    UpdateUiHelpers.sectionTitle("Your feedback", RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), composer, 6, 0);
                    // This startReplaceGroup is paired with the endReplaceGroup() after the handler lookup. The nodes
                    // opened above are closed by endNode() after the button.
                    composer.startReplaceGroup(1763413102);
                    MutableState feedbackState = this.feedbackState;
                    boolean changedState = composer.changed(feedbackState);
                    Object onClick = composer.rememberedValue();
                    // Remembered click handler, recreated when the state changes
                    if (changedState || onClick == Composer.Companion.getEmpty()) {
                        // Built with feedbackState and selector 3. Because
                        // composer.changed(feedbackState) triggers a rebuild, a new state instance
                        // never leaves an old handler in use.
                        onClick = new UpdateCallbackAdapter(feedbackState, 3);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 onClickBlock = (Function0) onClick;
                    composer.endReplaceGroup();
                    // The button's label comes from AccessKeyLambdas.sendFeedbackLabel, not from
                    // the second body of this class.
                    ButtonKt.TextButton(onClickBlock, null, false, null, null, null, null, null, null, (Function3) AccessKeyLambdas.sendFeedbackLabel, composer, 805306368, 510);
                    // Closes the row node opened by startReusableNode above.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope button = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(button, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading the state's value during composition makes this text recompose when
                    // the value changes, e.g. true gives "Hide" and false gives "Show".
                    TextBridge.Text(((Boolean) this.feedbackState.getValue()).booleanValue() ? "Hide" : "Show", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
