package app.changelog;

import G.e2;
import G.k1_2;
import G.n2_2;
import G.o2_2;
import K.Composer;
import app.api.AppSummary;
import app.api.IssueKind;
import g2.Function0;
import g2.Function2;
import T1.Unit;

/**
 * The type of value depends on variant: 0 takes a String, 1 a Function0 click handler, 2 an
 * AppSummary, and anything else an IssueKind. A mismatched pairing throws ClassCastException on
 * the cast.
 */
public final class ContentSlot implements Function2 {
    public final int variant;
    public final Object value;

    public ContentSlot(int variant, Object obj) {
        this.variant = variant;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Content is skipped only when the change flags are 2 after masking with 3 and the
                // composer allows skipping.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    E0.K_2 textStyle = ((n2_2) composer.consume(o2_2.a)).o;
                    W.q_2 modifier = androidx.compose.foundation.layout.a_2.h(W.n_2.a, 8, 2);
                    e2.b((String) this.value, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
                } else {
                    composer.skipToGroupEnd();
                }
                return T1.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The click handler comes from value, and the button body is always the shared
                    // ScreenLambdas.buttonContent.
                    S.a_2 content = ScreenLambdas.buttonContent;
                    k1_2.k((Function0) this.value, null, false, null, null, null, null, null, null, content, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return T1.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // A null name is concatenated as the text "null" rather than throwing.
                    e2.b("Feedback for " + ((AppSummary) this.value).name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return T1.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    e2.b(((IssueKind) this.value).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return T1.Unit.INSTANCE;
            }
        }
    }
}
