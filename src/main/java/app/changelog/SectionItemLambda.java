/*
 * Provides the content of three kinds of lazy list item, chosen by variant, over one untyped
 * value. The three items are an app description, a versions section title with a count, and an
 * info row for the install permission with an action button. invoke() casts value to AppSummary,
 * List or Context to match the variant, and renders only when the change flags and composer do not
 * allow skipping.
 */
package app.changelog;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import bridges.TextBridge;
import android.content.Context;
import app.api.AppSummary;
import app.sections.Sections;
import app.update.compose.UpdateUiHelpers;
import java.util.List;

public final class SectionItemLambda implements Function3 {
    // Selects which composable body invoke() renders.
    public final int variant;
    /**
     * Must be an AppSummary for variant 0, a List for variant 1, and a Context for any other
     * variant. A mismatch fails at the cast in invoke().
     */
    public final Object value;

    public SectionItemLambda(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        String countSuffix;
        switch (this.variant) {
            case 0:
                LazyItemScope item = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The body runs unless changed has bit 4 set and bit 0 clear and getSkipping() is
                // true. The other two branches use the same rule.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    String description = ((AppSummary) this.value).description;
                    TextStyle descriptionStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    // The description is shown as-is in bodyMedium. AppDetailsContent adds this
                    // row only when the description is not blank.
                    TextBridge.Text(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65534);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 1:
                LazyItemScope item2 = (LazyItemScope) receiver;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((changed2 & 17) != 16 || !composer2.getSkipping()) {
                    List versions = (List) this.value;
                    // The count appears only for a non-empty list: three versions give "Versions
                    // (3)", and an empty list gives "Versions".
                    if (!versions.isEmpty()) {
                        countSuffix = " (" + versions.size() + ")";
                    } else {
                        countSuffix = "";
                    }
                    UpdateUiHelpers.sectionTitle("Versions" + countSuffix, null, composer2, 0, 2);
                    break;
                }
                composer2.skipToGroupEnd();
                break;
            default:
                LazyItemScope item3 = (LazyItemScope) receiver;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((changed3 & 17) != 16 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(-1605321582);
                    Context context = (Context) this.value;
                    boolean contextChanged = composer3.changedInstance(context);
                    Object action = composer3.rememberedValue();
                    // Rebuilt only when the Context instance changes or nothing is cached yet.
                    // Otherwise the remembered OpenSettingsAction is reused.
                    if (contextChanged || action == Composer.Companion.getEmpty()) {
                        action = new OpenSettingsAction(context, 0);
                        composer3.updateRememberedValue(action);
                    }
                    Function0 onAllow = (Function0) action;
                    composer3.endReplaceGroup();
                    // The title, message and button label are fixed strings. Only the remembered
                    // action depends on the Context.
                    Sections.InfoRow("Allow installing apps", "Android needs your permission before MTAS can install builds.", "Allow", onAllow, composer3, 438);
                    break;
                }
                composer3.skipToGroupEnd();
                break;
        }
        return Unit.INSTANCE;
    }
}
