package app.changelog;

import G.e2;
import G.n2_2;
import G.o2_2;
import K.R0_2;
import app.api.Release;
import app.download.InstallTask;
import app.download.InstalledApp;
import app.install.InstallTaskCards;

/**
 * Variant 0 shows a task card, where first is an InstallTask and second an UpdateViewModel.
 * Variant 1 shows a version label, where first is an InstalledApp and second a K.c0_2 holding a
 * Release. Any other variant shows a titled card, where first is a String and second an S.a_2.
 */
public final class ItemContentLambda implements g2.f_2 {
    // Selects which composable body d() renders.
    public final int variant;
    public final Object first;
    public final Object second;

    public ItemContentLambda(Object obj, int i, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        String str;
        switch (this.variant) {
            case 0:
                t.c_2 item = (t.c_2) obj;
                K.p_2 composer = (K.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                h2.i_2.e(item, "$this$item");
                if ((intValue & 17) != 16 || !composer.x()) {
                    InstallTask installTask = (InstallTask) this.first;
                    UpdateViewModel updateViewModel = (UpdateViewModel) this.second;
                    InstallTaskCards.installTaskCard(installTask, updateViewModel, null, composer, 72, 4);
                    break;
                }
                composer.L();
                break;
            case 1:
                s.i0_2 outlinedButton = (s.i0_2) obj;
                K.p_2 composer2 = (K.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                h2.i_2.e(outlinedButton, "$this$OutlinedButton");
                if ((intValue2 & 17) != 16 || !composer2.x()) {
                    R0_2 releaseState = (K.c0_2) this.second;
                    Release release = (Release) releaseState.getValue();
                    // With no release, the label reads "Version: latest" and has no suffix.
                    String str2 = release != null ? release.versionName : "latest";
                    if ((Release) releaseState.getValue() != null) {
                        Release release2 = (Release) releaseState.getValue();
                        Long versionCode = release2 != null ? Long.valueOf(release2.versionCode) : null;
                        InstalledApp installedApp = (InstalledApp) this.first;
                        // The " (installed)" suffix is added only when h2.i_2.a accepts the
                        // release's and installed app's versionCode. For example, versionName
                        // "1.2" then reads "Version: 1.2 (installed)".
                        if (h2.i_2.a(versionCode, installedApp != null ? Long.valueOf(installedApp.versionCode) : null)) {
                            str = " (installed)";
                        } else {
                            str = "";
                        }
                    } else {
                        str = "";
                    }
                    e2.b("Version: " + str2 + str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                    break;
                }
                composer2.L();
                break;
            default:
                s.x_2 card = (s.x_2) obj;
                K.p_2 composer3 = (K.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                h2.i_2.e(card, "$this$Card");
                if ((intValue3 & 17) != 16 || !composer3.x()) {
                    W.q_2 modifier = androidx.compose.foundation.layout.a_2.g(W.n_2.a, 16);
                    s.d_2 arrangement = s.m_2.a;
                    // This sets 8 of spacing between the title and the card content.
                    s.w_2 columnPolicy = s.u_2.a(new s.j_2(8), W.b_2.p, composer3, 6);
                    int compositeKey = composer3.P;
                    K.n0_2 locals = composer3.m();
                    W.q_2 modifier2 = W.a_2.d(composer3, modifier);
                    v0.i_2 factory = v0.j_2.b;
                    composer3.U();
                    if (composer3.O) {
                        composer3.l(factory);
                    } else {
                        composer3.d0();
                    }
                    K.d_2.P(composer3, v0.j_2.f, columnPolicy);
                    K.d_2.P(composer3, v0.j_2.e, locals);
                    v0.h_2 setCompositeKey = v0.j_2.g;
                    if (composer3.O || !h2.i_2.a(composer3.G(), Integer.valueOf(compositeKey))) {
                        B.j_2.o(compositeKey, composer3, compositeKey, setCompositeKey);
                    }
                    K.d_2.P(composer3, v0.j_2.d, modifier2);
                    E0.K_2 titleStyle = ((n2_2) composer3.k(o2_2.a)).i;
                    long titleColor = ((G.a0_2) composer3.k(G.c0_2.a)).a;
                    // The title comes first, then second's body is emitted into the same column.
                    e2.b((String) this.first, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer3, 0, 0, 65530);
                    ((S.a_2) this.second).e(composer3, 0);
                    composer3.p(true);
                    break;
                }
                composer3.L();
                break;
        }
        return T1.n_2.a;
    }
}
