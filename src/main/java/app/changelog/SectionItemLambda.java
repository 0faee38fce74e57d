package app.changelog;

import G.e2;
import G.n2_2;
import G.o2_2;
import android.content.Context;
import app.api.AppSummary;
import app.update.compose.NoticeCards;
import app.update.compose.UpdateUiHelpers;
import java.util.List;

/**
 * Variant 0 shows an AppSummary's description. Variant 1 shows the versions heading for a List.
 * Any other variant shows the install permission notice for a Context.
 */
public final class SectionItemLambda implements g2.f_2 {
    // Selects which composable body d() renders.
    public final int variant;
    public final Object value;

    public SectionItemLambda(int i, Object obj) {
        this.variant = i;
        this.value = obj;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        String countSuffix;
        switch (this.variant) {
            case 0:
                t.c_2 item = (t.c_2) obj;
                K.p_2 composer = (K.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                h2.i_2.e(item, "$this$item");
                if ((intValue & 17) != 16 || !composer.x()) {
                    String descriptionText2 = ((AppSummary) this.value).description;
                    E0.K_2 descriptionStyle = ((n2_2) composer.k(o2_2.a)).k;
                    e2.b(descriptionText2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composer, 0, 0, 65534);
                    break;
                }
                composer.L();
                break;
            case 1:
                t.c_2 item2 = (t.c_2) obj;
                K.p_2 composer2 = (K.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                h2.i_2.e(item2, "$this$item");
                if ((intValue2 & 17) != 16 || !composer2.x()) {
                    List versions = (List) this.value;
                    if (!versions.isEmpty()) {
                        // For example, three versions read "Versions (3)", and an empty list reads
                        // just "Versions".
                        countSuffix = B.j_2.g(" (", versions.size(), ")");
                    } else {
                        countSuffix = "";
                    }
                    UpdateUiHelpers.labelText("Versions" + countSuffix, null, composer2, 0, 2);
                    break;
                }
                composer2.L();
                break;
            default:
                t.c_2 item3 = (t.c_2) obj;
                K.p_2 composer3 = (K.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                h2.i_2.e(item3, "$this$item");
                if ((intValue3 & 17) != 16 || !composer3.x()) {
                    composer3.Q(-1605321582);
                    Context context = (Context) this.value;
                    // The settings action is rebuilt only when context changes or nothing is
                    // cached yet.
                    boolean h = composer3.h(context);
                    Object action = composer3.G();
                    if (h || action == K.l_2.a) {
                        action = new OpenSettingsAction(context, 0);
                        composer3.a0(action);
                    }
                    g2.a_2 onAllow = (g2.a_2) action;
                    composer3.p(false);
                    NoticeCards.noticeCard("Allow installing apps", "Android needs your permission before Buildbox can install builds.", "Allow", onAllow, composer3, 438);
                    break;
                }
                composer3.L();
                break;
        }
        return T1.n_2.a;
    }
}
