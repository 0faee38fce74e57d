/*
 * Emits a small piece of slot content whose meaning depends on variant, with value cast to the
 * type that variant needs. Variant 0 draws value as padded label-small text, 1 a text button whose
 * click runs value, 2 a feedback title built from an AppSummary name, and any other variant an
 * IssueKind's label. A value of the wrong type fails with a ClassCastException when invoke runs.
 */
package app.changelog;

import kotlin.jvm.functions.Function3;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import bridges.PaddingBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import bridges.TextBridge;

import app.api.AppSummary;
import app.api.IssueKind;

public final class ContentSlot implements Function2 {
    public final int variant;
    /**
     * Untyped, so it can carry a String, a Function0, an AppSummary or an IssueKind, and the
     * caller must pair each variant with the matching type.
     */
    public final Object value;

    public ContentSlot(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Two-argument slots use mask 3. With changed 2 the result is 2, so the group may
                // skip when the composer allows; with changed 3 or 0 the result is not 2, so the
                // content is drawn.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The label-small style is read from the LocalTypography in scope, so the text
                    // follows the current theme.
                    TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    Modifier modifier = PaddingBridge.padding(Modifier.Companion, 8, 2);
                    TextBridge.Text((String) this.value, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The click handler comes from value, and the button body is always the shared
                    // AccessKeyLambdas.feedbackCancelLabel.
                    ButtonKt.TextButton((Function0) this.value, null, false, null, null, null, null, null, null, (Function3) AccessKeyLambdas.feedbackCancelLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // A null name still yields text, because Java string concatenation turns it
                    // into "Feedback for null".
                    TextBridge.Text("Feedback for " + ((AppSummary) this.value).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    TextBridge.Text(((IssueKind) this.value).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
