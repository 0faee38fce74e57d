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
import material.TextComponent;
import android.content.Context;
import app.api.AppSummary;
import app.sections.Sections;
import app.update.compose.UpdateUiHelpers;
import java.util.List;

/**
 * Variant 0 shows an AppSummary's description. Variant 1 shows the versions heading for a List.
 * Any other variant shows the install permission notice for a Context.
 */
public final class SectionItemLambda implements Function3 {
    // Selects which composable body d() renders.
    public final int variant;
    public final Object value;

    public SectionItemLambda(int i, Object obj) {
        this.variant = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String countSuffix;
        switch (this.variant) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                if ((intValue & 17) != 16 || !composer.getSkipping()) {
                    String descriptionText2 = ((AppSummary) this.value).description;
                    TextStyle descriptionStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                    TextComponent.emit(descriptionText2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65534);
                    break;
                }
                composer.skipToGroupEnd();
                break;
            case 1:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.getSkipping()) {
                    List versions = (List) this.value;
                    if (!versions.isEmpty()) {
                        // For example, three versions read "Versions (3)", and an empty list reads
                        // just "Versions".
                        countSuffix = bridges.StringOutlines.concat(" (", versions.size(), ")");
                    } else {
                        countSuffix = "";
                    }
                    UpdateUiHelpers.sectionTitle("Versions" + countSuffix, null, composer2, 0, 2);
                    break;
                }
                composer2.skipToGroupEnd();
                break;
            default:
                LazyItemScope item3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ((intValue3 & 17) != 16 || !composer3.getSkipping()) {
                    composer3.startReplaceGroup(-1605321582);
                    Context context = (Context) this.value;
                    // The settings action is rebuilt only when context changes or nothing is
                    // cached yet.
                    boolean h = composer3.changedInstance(context);
                    Object action = composer3.rememberedValue();
                    if (h || action == Composer.Companion.getEmpty()) {
                        action = new OpenSettingsAction(context, 0);
                        composer3.updateRememberedValue(action);
                    }
                    Function0 onAllow = (Function0) action;
                    composer3.endReplaceGroup();
                    Sections.InfoRow("Allow installing apps", "Android needs your permission before MTAS can install builds.", "Allow", onAllow, composer3, 438);
                    break;
                }
                composer3.skipToGroupEnd();
                break;
        }
        return Unit.INSTANCE;
    }
}
