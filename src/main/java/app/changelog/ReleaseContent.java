/*
 * Supplies five composable bodies for one release, and `type` picks one. Type 0 is a lazy-list
 * item that passes the release to UpdateUiHelpers.releaseCard. Types 1 and 2 are button labels
 * that prefix the version name with "Install " or "Update to ". Type 3 is a flow row of info
 * badges. Any other value is a card column with a title, the notes and that badge row. The card
 * body gets its badge row by creating another ReleaseContent of type 3 over the same release,
 * wrapped by rememberComposableLambda under a fixed key. Each body skips when the changed flags
 * show no change and the composer allows skipping.
 */
package app.changelog;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import app.ui.Components;
import app.util.UtilKt;
import bridges.ColorSchemeBridge;
import bridges.PaddingBridge;
import common.NodeHelper;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import layout.SpacedArrangement;
import bridges.TextBridge;
import bridges.UpdaterBridge;

import app.api.Release;
import app.update.compose.UpdateUiHelpers;

import java.util.List;

public final class ReleaseContent implements Function3 {
    /**
     * Chosen at construction. Values 0 to 3 pick the specific bodies, and every other value draws
     * the card.
     */
    public final int type;
    public final Release release;

    /**
     * The argument order is release first, then type.
     */
    public ReleaseContent(Release release, int type) {
        this.type = type;
        this.release = release;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Every branch returns this same Unit instance.
        Unit unit = Unit.INSTANCE;
        Release release = this.release;
        switch (this.type) {
            case 0: {
                LazyItemScope item = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The whole card layout for this list item is drawn by
                    // UpdateUiHelpers.releaseCard.
                    UpdateUiHelpers.releaseCard(release, composer, 8);
                }
                return unit;
            }
            case 1: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Example: a version name of "2.0" gives "Install 2.0".
                    TextBridge.Text("Install " + release.versionName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 2: {
                RowScope buttonScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Example: a version name of "2.0" gives "Update to 2.0".
                    TextBridge.Text("Update to " + release.versionName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 3: {
                FlowRowScope flowRowScope = (FlowRowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each badge here passes 0L for both colours, unlike IssueCard, which passes
                    // explicit scheme colours.
                    Components.Badge(Components.formatDate(release.createdAt), 0L, 0L, composer, 0, 6);
                    Components.Badge(Components.formatSize(release.size), 0L, 0L, composer, 0, 6);
                    // The minimum SDK level is turned into a display name before it is shortened
                    // below.
                    String minAndroid = UtilKt.androidVersionName(release.minSdk);
                    Intrinsics.checkNotNullParameter(minAndroid, "<this>");
                    Intrinsics.checkNotNullParameter(minAndroid, "missingDelimiterValue");
                    // Keep only the part before " (", e.g. the version without its codename
                    int index = StringsKt.indexOf(minAndroid, " (", 0, false);
                    if (index != -1) {
                        minAndroid = minAndroid.substring(0, index);
                        Intrinsics.checkNotNullExpressionValue(minAndroid, "substring(...)");
                    }
                    // Example: if the name were "X (Y)", the badge reads "Android X+". A name
                    // without " (" is used in full, followed by "+".
                    Components.Badge("Android " + minAndroid + "+", 0L, 0L, composer, 0, 6);
                    List abis = release.abis;
                    // The ABI chip is added only for a non-empty list.
                    if (!abis.isEmpty()) {
                        // A limit of -1 means no limit, so every ABI is joined with ", " and the
                        // "..." marker is never used. For example, the list [a, b] gives "a, b".
                        Components.Badge(CollectionsKt.joinToString(abis, ", ", "", "", -1, "...", null), 0L, 0L, composer, 0, 6);
                    }
                }
                return unit;
            }
            default: {
                ColumnScope cardScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The card content has padding of 16, and its children are stacked with a gap
                    // of 8.
                    Modifier padded = PaddingBridge.padding(Modifier.Companion, 16);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(8), Alignment.Companion.getStart(), composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // Keep this order: startReusableNode, then createNode or useNode, then the setters. The key-hash setter runs
                    // only when getInserting() is set or when the value from rememberedValue() differs from keyHash. The
                    // endNode() at the end of this branch pairs with this block.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        NodeHelper.updateNode(keyHash, composer, keyHash, setKeyHash);
                    }
                    UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), columnModifier);
                    String title = "What's new in ".concat(release.versionName);
                    // The same LocalTypography is read twice, once for the title style and once
                    // for the notes style.
                    CompositionLocal typography = TypographyKt.getLocalTypography();
                    TextBridge.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((Typography) composer.consume(typography)).getTitleSmall(), composer, 0, 0, 65534);
                    String notes = release.notes;
                    String notesText;
                    // The same isBlank test on notes appears below to pick the colour, so the
                    // placeholder text and the colour onSurfaceVariant stay together. Change both checks
                    // together.
                    if (StringsKt.isBlank(notes)) {
                        // A blank or whitespace-only notes string shows this placeholder instead.
                        notesText = "No release notes.";
                    } else {
                        notesText = notes;
                    }
                    TextStyle notesStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                    long notesColor;
                    if (StringsKt.isBlank(notes)) {
                        // Each branch passes its own key to startReplaceGroup. Both branches are followed by the
                        // single endReplaceGroup() below.
                        composer.startReplaceGroup(1849664450);
                        notesColor = ColorSchemeBridge.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    } else {
                        composer.startReplaceGroup(1849665979);
                        notesColor = ColorSchemeBridge.getOnSurface((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    }
                    composer.endReplaceGroup();
                    TextBridge.Text(notesText, null, notesColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, notesStyle, composer, 0, 0,
                            65530);
                    float spacing = 6;
                    // The badges are spaced by 6 on both axes and wrap onto new lines when the
                    // width runs out. Their content is a type 3 ReleaseContent over the same
                    // release.
                    FlowLayoutKt.FlowRow(null, new SpacedArrangement(spacing), new SpacedArrangement(spacing), 0, 0, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-141717391, true, new ReleaseContent(release, 3), composer, 54),
                            composer, 1573296, 57);
                    // Closes the column node, which comes after the flow row so the badges stay
                    // inside the card.
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
