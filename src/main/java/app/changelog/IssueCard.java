/*
 * Draws the content of one feedback card as a padded column. Its first child is a row with a kind
 * badge, a status badge, a one-weighted meta line and a delete button. Below the row come an
 * optional author line, the body text, and optional fixed-in and developer-note lines. Values come
 * from the Feedback record, the view model's session decides whether the author line appears, and
 * the showDialog state is handed to the delete button's remembered handler. The column node is
 * opened before the row node and closed after it, and each optional part sits in its own replace
 * group so it can appear or vanish between compositions.
 */
package app.changelog;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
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
import app.ui.Components;
import bridges.ColorSchemeBridge;
import bridges.DividerBridge;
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

import app.api.Feedback;
import app.api.IssueKind;
import app.api.Session;

public final class IssueCard implements Function3 {
    /**
     * Used here only through getSession, which decides whether the author line is drawn.
     */
    public final UpdateViewModel viewModel;
    /**
     * Supplies every value shown on the card, including kind, status, version name, dates, author,
     * body, resolved version and admin note.
     */
    public final Feedback feedback;
    /**
     * Stored in the delete handler the first time this card composes at its position.
     */
    public final MutableState showDialog;

    public IssueCard(UpdateViewModel viewModel, Feedback feedback, MutableState showDialog) {
        this.viewModel = viewModel;
        this.feedback = feedback;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // The receiver must be the ColumnScope of the enclosing Card, or the cast throws
        // ClassCastException.
        ColumnScope cardScope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
        // Same skip rule as the other bodies: the mask 0x11 must give 16 and the composer must
        // report skipping.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // The padding of 14 goes onto the column's own modifier, so it surrounds all rows of
            // the card.
            Modifier padded = PaddingBridge.padding(modifier, 14);
            // Used both as the column's vertical gap and as the row's horizontal gap, so changing
            // it moves both.
            float spacing = 6;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(spacing), Alignment.Companion.getStart(), composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // The column node is created on first composition and reused afterwards, and the
            // setters below then write to that node.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            UpdaterBridge.set(composer, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            UpdaterBridge.set(composer, setLocals, locals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeHelper.updateNode(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            UpdaterBridge.set(composer, setModifier, columnModifier);
            // The row centres its children vertically and spaces them with the same gap as the
            // column.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(spacing), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            // The row reuses the column's constructor and setters. The first endNode() after the delete
            // button pairs with the row, and the last one pairs with the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            UpdaterBridge.set(composer, setMeasurePolicy, rowPolicy);
            UpdaterBridge.set(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                NodeHelper.updateNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            UpdaterBridge.set(composer, setModifier, rowModifier);
            Feedback feedback = this.feedback;
            // kind is dereferenced directly, so feedback.kind must be non-null here.
            IssueKind issueKind = feedback.kind;
            String kindLabel = issueKind.label;
            IssueKind bug = IssueKind.BUG;
            long containerColor;
            // Kind is compared by identity against BUG. Bugs use errorContainer and onErrorContainer, and every
            // other kind uses secondaryContainer and onSecondaryContainer.
            if (issueKind == bug) {
                composer.startReplaceGroup(-1517790241);
                containerColor = ColorSchemeBridge.getErrorContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            } else {
                composer.startReplaceGroup(-1517788765);
                containerColor = ColorSchemeBridge.getSecondaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            }
            composer.endReplaceGroup();
            long contentColor;
            // feedback.kind is read a second time. This test must match the first so that
            // container and content colours come from the same pair.
            if (feedback.kind == bug) {
                composer.startReplaceGroup(-1517785535);
                contentColor = ColorSchemeBridge.getOnErrorContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            } else {
                composer.startReplaceGroup(-1517783995);
                contentColor = ColorSchemeBridge.getOnSecondaryContainer((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
            }
            composer.endReplaceGroup();
            // The first badge shows the kind's label in the colours chosen above.
            Components.Badge(kindLabel, containerColor, contentColor, composer, 0, 0);
            // Switching on a String needs a non-null status. A value outside the five cases is
            // shown unchanged, e.g. "duplicate" stays "duplicate".
            String status = feedback.status;
            // Map the server status to the label shown to the user
            switch (status) {
                case "acknowledged":
                    status = "Seen";
                    break;
                case "planned":
                    status = "Planned";
                    break;
                case "resolved":
                    status = "Resolved";
                    break;
                case "new":
                    status = "Sent";
                    break;
                case "wontfix":
                    status = "Won't fix";
                    break;
                default:
                    break;
            }
            // The status badge always uses primaryContainer and onPrimaryContainer, read through
            // MaterialTheme rather than the LocalColorScheme lookups used for the kind badge.
            Components.Badge(status, ColorSchemeBridge.getPrimaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), ColorSchemeBridge.getOnPrimaryContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), composer, 0, 0);
            String versionName = feedback.versionName;
            // A null version name shows as "?", e.g. null with a formatted date D gives "? · D",
            // where the separator is the middle dot U+00B7.
            String meta = (versionName == null ? "?" : versionName) + " \u00b7 " + Components.formatDate(feedback.createdAt);
            TextStyle metaStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall();
            long metaColor = ColorSchemeBridge.getOnSurfaceVariant(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
            // Weight 1 with fill lets the meta text take whatever width remains between the badges
            // and the delete button.
            TextBridge.Text(meta, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), metaColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, metaStyle, composer, 0, 3120,
                    55288);
            // Stores the delete handler under its own group key, so it keeps its slot even when
            // the optional groups below change.
            composer.startReplaceGroup(-1517764343);
            Object deleteAction = composer.rememberedValue();
            // Built only when nothing is stored and never rebuilt, so the adapter keeps the first
            // showDialog it received.
            if (deleteAction == Composer.Companion.getEmpty()) {
                deleteAction = new UpdateCallbackAdapter(this.showDialog, 4);
                composer.updateRememberedValue(deleteAction);
            }
            Function0 onDelete = (Function0) deleteAction;
            composer.endReplaceGroup();
            // The icon comes from AccessKeyLambdas.deleteIcon, and the click runs the remembered
            // adapter.
            IconButtonKt.IconButton(onDelete, null, false, null, null, (Function2) AccessKeyLambdas.deleteIcon, composer, 196614, 30);
            // Closes the row, so all later children are placed in the column.
            composer.endNode();
            composer.startReplaceGroup(-5195965);
            UpdateViewModel viewModel = this.viewModel;
            // The author line needs an admin session. username comes from a second call to
            // getSession.
            Session session = viewModel.getSession();
            // Admins see who sent feedback that is not their own
            if (session != null && session.isAdmin) {
                Session current = viewModel.getSession();
                String username = current != null ? current.username : null;
                String author = feedback.author;
                // author.equals is called on author, so feedback.author must be non-null. When the
                // session has no username, equals(null) is false and the line is shown.
                if (!author.equals(username)) {
                    // Example: an author of X produces "From X" in labelMedium style.
                    TextBridge.Text("From ".concat(author), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium(), composer, 0, 0, 65534);
                }
            }
            composer.endReplaceGroup();
            TextStyle bodyStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getBodyMedium();
            // The body is drawn on every composition, even when it is empty.
            TextBridge.Text(feedback.body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534);
            composer.startReplaceGroup(-5186686);
            String fixedInVersion = feedback.resolvedInVersionName;
            // Example: a resolved version name of "1.2" produces "Fixed in 1.2" in the primary
            // colour with labelLarge style, and null draws nothing.
            if (fixedInVersion != null) {
                String fixedText = "Fixed in ".concat(fixedInVersion);
                TextStyle fixedStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge();
                TextBridge.Text(fixedText, null, ColorSchemeBridge.getPrimary(MaterialTheme.INSTANCE.getColorScheme(composer, 6)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fixedStyle, composer, 0,
                        0, 65530);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-5181625);
            // adminNote goes straight to isBlank, so it must be non-null here.
            String adminNote = feedback.adminNote;
            // Nothing is drawn, not even the call before the note, when isBlank is true for adminNote.
            if (!StringsKt.isBlank(adminNote)) {
                // The divider marks off the developer note from the lines above.
                DividerBridge.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                TextBridge.Text("Developer: ".concat(adminNote), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer, 0, 0, 65534);
            }
            composer.endReplaceGroup();
            // Closes the column opened at the top of this method.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
