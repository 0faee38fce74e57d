package app.changelog;

import G.e2;
import G.k1_2;
import G.n2_2;
import G.o2_2;
import K.S0;
import app.api.AppSummary;
import app.api.Feedback;
import app.api.Session;

/**
 * One callable with three bodies chosen by variant. The casts in e() depend on the constructor
 * used: variant 0 holds an AppSummary and a heading String, 1 holds a Feedback and a K.c0_2, and 2
 * holds a Session and a K.c0_2.
 */
public final class AppInfoContent implements g2.e_2 {
    public final Object first;
    public final UpdateViewModel viewModel;
    public final Object second;
    // Selects which composable body e() renders.
    public final int variant;

    public AppInfoContent(AppSummary appSummary, String str, UpdateViewModel updateViewModel) {
        this.variant = 0;
        this.first = appSummary;
        this.second = str;
        this.viewModel = updateViewModel;
    }

    /**
     * Sets variant 2, which e() handles in its default branch, so any variant other than 0 or 1
     * also renders the session body.
     */
    public AppInfoContent(Session session, UpdateViewModel updateViewModel, K.c0_2 state) {
        this.variant = 2;
        this.first = session;
        this.viewModel = updateViewModel;
        this.second = state;
    }

    public AppInfoContent(UpdateViewModel updateViewModel, Feedback feedback, K.c0_2 state) {
        this.variant = 1;
        this.viewModel = updateViewModel;
        this.first = feedback;
        this.second = state;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                K.p_2 composer = (K.p_2) obj;
                // The body runs unless the low two bits of obj2 equal 2 and x() is true. In that
                // case only L() is called.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    String headingText = (String) this.second;
                    AppSummary app = (AppSummary) this.first;
                    G.z_2.b(S.f_2.b(732659881, new SettingsTextLambda(app, 0, headingText), composer), null, S.f_2.b(-590519065, new SettingsScreenLambda(this.viewModel, 0), composer), S.f_2.b(1948934238, new SettingsSectionLambda(this.viewModel, headingText), composer), 0.0f, null, null, composer, 3462, 242);
                } else {
                    composer.L();
                }
                return T1.n_2.a;
            case 1:
                K.p_2 composer2 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    // The Q(632669253) call is closed by p(false) below. Any early exit added
                    // between them must still reach p(false).
                    composer2.Q(632669253);
                    // The callback is rebuilt only when h/f report a change for viewModel or
                    // first, or when the cached value is K.l_2.a. Otherwise the instance from G()
                    // is reused.
                    boolean h = composer2.h(this.viewModel) | composer2.f(this.first);
                    Object callback = composer2.G();
                    if (h || callback == K.l_2.a) {
                        callback = new FeedbackClickAction((UpdateViewModel) this.viewModel, (Feedback) this.first, (K.c0_2) this.second);
                        composer2.a0(callback);
                    }
                    g2.a_2 onClick = (g2.a_2) callback;
                    composer2.p(false);
                    k1_2.k(onClick, null, false, null, null, null, null, null, null, AccessKeyLambdas.accessKeySuffix, composer2, 805306368, 510);
                } else {
                    composer2.L();
                }
                return T1.n_2.a;
            default:
                K.p_2 composer3 = (K.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.x()) {
                    Session session = (Session) this.first;
                    String displayName;
                    // A null session shows an empty name and an empty server URL.
                    if (session != null) {
                        displayName = session.displayName;
                        // When p2.e_2.S holds for displayName, the username is shown instead.
                        if (p2.e_2.S(displayName)) {
                            displayName = session.username;
                        }
                    } else {
                        displayName = "";
                    }
                    S0 typography = o2_2.a;
                    e2.b(displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n2_2) composer3.k(typography)).h, composer3, 0, 0, 65534);
                    // For example, username "dev" with isAdmin true gives "@dev · admin", and with
                    // isAdmin false it gives "@dev".
                    String username2 = "@" + (session != null ? session.username : null) + (session != null && session.isAdmin ? " · admin" : "");
                    e2.b(username2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n2_2) composer3.k(typography)).l, composer3, 0, 0, 65534);
                    String serverUrl = session != null ? session.serverUrl : "";
                    E0.K_2 bodyStyle = ((n2_2) composer3.k(typography)).l;
                    S0 colors = G.c0_2.a;
                    e2.b(serverUrl, null, ((G.a0_2) composer3.k(colors)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer3, 0, 0, 65530);
                    composer3.Q(-1847904256);
                    if (session != null && !p2.l_2.J(session.serverUrl, "https://", true)) {
                        E0.K_2 warningStyle = ((n2_2) composer3.k(typography)).l;
                        e2.b("This server connection isn't encrypted (http).", null, ((G.a0_2) composer3.k(colors)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, warningStyle, composer3, 6, 0, 65530);
                    }
                    composer3.p(false);
                    s.d_2 arrangement = s.m_2.a;
                    // This sets 8 of spacing between the two buttons in the row.
                    s.j_2 spacing = new s.j_2(8);
                    W.n_2 modifier = W.n_2.a;
                    s.h0_2 rowPolicy = s.g0_2.b(spacing, W.b_2.m, composer3, 6);
                    K.W_2 empty = K.l_2.a;
                    int compositeKey = composer3.P;
                    K.n0_2 locals = composer3.m();
                    W.q_2 materialized = W.a_2.d(composer3, modifier);
                    v0.i_2 factory = v0.j_2.b;
                    composer3.U();
                    if (composer3.O) {
                        composer3.l(factory);
                    } else {
                        composer3.d0();
                    }
                    K.d_2.P(composer3, v0.j_2.f, rowPolicy);
                    K.d_2.P(composer3, v0.j_2.e, locals);
                    v0.h_2 setCompositeKey = v0.j_2.g;
                    // The composite key is written when O is true or when G() differs from
                    // compositeKey.
                    if (composer3.O || !h2.i_2.a(composer3.G(), Integer.valueOf(compositeKey))) {
                        B.j_2.o(compositeKey, composer3, compositeKey, setCompositeKey);
                    }
                    K.d_2.P(composer3, v0.j_2.d, materialized);
                    composer3.Q(546524743);
                    // The first action is rebuilt only when viewModel changes or nothing is cached
                    // yet.
                    boolean h4 = composer3.h(this.viewModel);
                    Object firstAction = composer3.G();
                    if (h4 || firstAction == empty) {
                        firstAction = new ViewModelCallback((UpdateViewModel) this.viewModel, 9);
                        composer3.a0(firstAction);
                    }
                    g2.a_2 onFirstClick = (g2.a_2) firstAction;
                    composer3.p(false);
                    k1_2.i(onFirstClick, null, false, null, null, null, null, null, null, SettingsLambdas.settingsToggle, composer3, 805306368, 510);
                    composer3.Q(546528035);
                    Object secondAction = composer3.G();
                    // The second action is created only when the cached value is K.l_2.a. No
                    // change check is made on second, so the first instance stays in use.
                    if (secondAction == empty) {
                        secondAction = new UpdateCallbackAdapter((K.c0_2) this.second, 11);
                        composer3.a0(secondAction);
                    }
                    g2.a_2 onSecondClick = (g2.a_2) secondAction;
                    composer3.p(false);
                    k1_2.i(onSecondClick, null, false, null, null, null, null, null, null, SettingsLambdas.settingsRow, composer3, 805306374, 510);
                    composer3.p(true);
                } else {
                    composer3.L();
                }
                return T1.n_2.a;
        }
    }
}
