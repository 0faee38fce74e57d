/*
 * Builds the feedback form as a Column of three parts: a Row of filter chips over IssueKind, an
 * outlined message field, and a Box holding a version button with its dropdown menu. Every input
 * writes straight to a MutableState field, and every part reads its shown value back from one. A
 * write therefore triggers recomposition that redraws the chip, text or label. The states are
 * owned by the caller; this class only reads and sets them.
 */
package screens;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.api.IssueKind;
import app.api.Release;
import app.changelog.ContentSlot;
import app.changelog.ItemContentLambda;
import app.changelog.SettingsTextLambda;
import app.download.InstalledApp;
import bridges.DropdownMenuBridge;
import bridges.TextBridge;

/**
 * Text slot of the new-feedback dialog: one chip per feedback kind, the message field, and the version
 * the feedback is about (a button that opens a menu of the app's releases).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ReleasePickerBody implements Function2<Composer, Integer, Unit> {
    public final List<Release> releases;
    public final MutableState text;
    public final MutableState kind;
    public final MutableState expanded;
    public final InstalledApp installed;
    // Holds the chosen Release; it is set only by a menu item and passed to ItemContentLambda for
    // the button label.
    public final MutableState selected;

    public ReleasePickerBody(List<Release> releases, MutableState text, MutableState kind, MutableState expanded,
            InstalledApp installed, MutableState selected) {
        this.releases = releases;
        this.text = text;
        this.kind = kind;
        this.expanded = expanded;
        this.installed = installed;
        this.selected = selected;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedArg) {
        // Bit 1 set without bit 0 means nothing changed, so the whole form is skipped while the
        // composer allows it; flags 2 skip, flags 0 recompose.
        if ((changedArg.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Plain lambda handed to Column; it ignores the scope and flags and emits the three parts
        // through column.
        Function3 body = (scope, c, changed) -> {
            column((Composer) c);
            return Unit.INSTANCE;
        };
        ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), body, composer,
                0, 0);
        return Unit.INSTANCE;
    }

    private void column(Composer composer) {
        // Kind chips.
        Function3 chips = (scope, c, changed) -> {
            Composer rowComposer = (Composer) c;
            // One chip per IssueKind in declaration order; each chip's group is keyed by its kind,
            // so its slots follow the kind, not its position.
            for (IssueKind kind : IssueKind.values()) {
                rowComposer.startMovableGroup(-1440181347, kind);
                Function0 onClick = () -> {
                    this.kind.setValue(kind);
                    return Unit.INSTANCE;
                };
                // Selection compares identity with the kind state, so only the stored kind is
                // highlighted, or none when the state holds no IssueKind.
                ChipKt.FilterChip(this.kind.getValue() == kind, onClick,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1440180102, true, new ContentSlot(3, kind), rowComposer, 54),
                        null, false, null, null, null, null, null, null, null, rowComposer, 384, 0, 4088);
                rowComposer.endMovableGroup();
            }
            return Unit.INSTANCE;
        };
        RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), chips, composer, 0,
                0);
        // Message field.
        Function1 onValueChange = value -> {
            // Each edit goes to text, and the field shows text's value cast to String, so text
            // must hold a String.
            this.text.setValue(value);
            return Unit.INSTANCE;
        };
        Function2 label = (c, changed) -> {
            TextBridge.Text("Message", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    (Composer) c, 6, 0, 131070);
            return Unit.INSTANCE;
        };
        OutlinedTextFieldKt.OutlinedTextField((String) this.text.getValue(), onValueChange,
                SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, false, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(1350893290, true, label, composer, 54), null, null, null,
                null, null, null, false, null, null, null, false, 0, 0, null, null, null, composer, 1572864, 0, 0,
                8388536);
        // Version the feedback is about.
        Function3 picker = (scope, c, changed) -> {
            versionPicker((Composer) c);
            return Unit.INSTANCE;
        };
        // The Box around button and menu gives the DropdownMenu the button's position as its
        // anchor.
        BoxKt.Box(Modifier.Companion, Alignment.Companion.getTopStart(), false, picker, composer, 0, 0);
    }

    // Called inside the Box; the button and the menu are siblings there, and only the expanded
    // state links them.
    private void versionPicker(Composer composer) {
        Function0 open = () -> {
            this.expanded.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        // Clicking only opens the menu; the label comes from ItemContentLambda, built with the
        // installed app and the selected state.
        ButtonKt.OutlinedButton(open, null, false, null, null, null, null, null, null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-1912377465, true,
                        new ItemContentLambda(this.installed, 1, this.selected), composer, 54),
                composer, 805306368, 510);
        Function0 dismiss = () -> {
            this.expanded.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        Function3 items = (scope, c, changed) -> {
            Composer menuComposer = (Composer) c;
            for (Release release : this.releases) {
                // Each item is keyed by release id, so items keep their slots if the list
                // reorders; an empty list gives an open menu with no items.
                menuComposer.startMovableGroup(1262473370, Long.valueOf(release.id));
                Function0 choose = () -> {
                    this.selected.setValue(release);
                    this.expanded.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                AndroidMenu_androidKt.DropdownMenuItem(
                        (Function2) ComposableLambdaKt.rememberComposableLambda(1262474745, true,
                                new SettingsTextLambda(release, 1, this.installed), menuComposer, 54),
                        choose, null, null, null, false, null, null, null, menuComposer, 6, 508);
                menuComposer.endMovableGroup();
            }
            return Unit.INSTANCE;
        };
        // The menu shows while expanded holds TRUE; dismiss (a tap outside or back) and choose
        // both set it back to FALSE.
        DropdownMenuBridge.DropdownMenu(((Boolean) this.expanded.getValue()).booleanValue(), dismiss, null, 0L, null,
                null, null, 0L, 0.0f, 0.0f, null,
                (Function3) ComposableLambdaKt.rememberComposableLambda(-1573092853, true, items, composer, 54), composer, 0, 48,
                2044);
    }
}
