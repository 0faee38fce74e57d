package app.changelog;

import G.e2;
import G.k1_2;

import K.R0_2;

import app.api.AppSummary;
import app.api.Release;
import app.download.InstallAction;
import app.ui.Components;

/**
 * Card body for one release: version name and code, optional Latest and Installed badges, a date
 * and size line, an action button while the build is not installed, and release notes that stay
 * clamped until expanded.
 */
public final class InstallStatusCard implements g2.f_2 {
    public final K.c0_2 expanded;
    public final Release build;
    public final boolean installed;
    public final InstallAction installState;
    public final UpdateViewModel callbacks;
    public final AppSummary updateInfo;
    public final boolean showLatest;
    public final boolean showInstalled;

    public InstallStatusCard(K.c0_2 expanded, Release build, boolean installed, InstallAction installState,
            UpdateViewModel callbacks, AppSummary updateInfo, boolean showLatest, boolean showInstalled) {
        this.expanded = expanded;
        this.build = build;
        this.installed = installed;
        this.installState = installState;
        this.callbacks = callbacks;
        this.updateInfo = updateInfo;
        this.showLatest = showLatest;
        this.showInstalled = showInstalled;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        s.x_2 scope = (s.x_2) scopeArg;
        K.p_2 composer = (K.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        h2.i_2.e(scope, "$this$Card");
        // When the 0x11 bits of changed equal exactly 16 and composer.x() is true, only
        // composer.L() runs and none of the layout below is emitted.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            W.n_2 modifier = W.n_2.a;
            composer.Q(1869448800);
            Object toggle = composer.G();
            K.W_2 empty = K.l_2.a;
            K.c0_2 expanded = this.expanded;
            // The toggle is built only when composer.G() returns the K.l_2.a sentinel, then stored
            // with composer.a0. Later passes reuse the stored StateAction instead of allocating a
            // new one.
            if (toggle == empty) {
                toggle = new StateAction(expanded, 8);
                composer.a0(toggle);
            }
            g2.a_2 onToggle = (g2.a_2) toggle;
            composer.p(false);
            W.q_2 cardModifier = androidx.compose.foundation.layout.a_2.g(
                    androidx.compose.foundation.a_2.e(modifier, false, null, onToggle, 7), 14);
            s.d_2 start = s.m_2.a;
            // This one gap of 6 sets the outer column spacing, the version row spacing and the
            // badge row spacing, so changing it moves all three.
            float gap = 6;
            s.j_2 spacedBy = new s.j_2(gap);
            W.g alignStart = W.b_2.p;
            s.w_2 columnPolicy = s.u_2.a(spacedBy, alignStart, composer, 6);
            int columnHash = composer.P;
            K.n0_2 columnLocals = composer.m();
            W.q_2 columnModifier = W.a_2.d(composer, cardModifier);
            v0.k_2.c.getClass();
            v0.i_2 constructor = v0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            v0.h_2 setPolicy = v0.j_2.f;
            K.d_2.P(composer, setPolicy, columnPolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.d_2.P(composer, setLocals, columnLocals);
            v0.h_2 setHash = v0.j_2.g;
            if (composer.O || !h2.i_2.a(composer.G(), columnHash)) {
                B.j_2.o(columnHash, composer, columnHash, setHash);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.P(composer, setModifier, columnModifier);
            // header row: version info on the left, badges on the right
            W.h_2 centerVertically = W.b_2.n;
            s.h0_2 headerPolicy = s.g0_2.b(s.m_2.a, centerVertically, composer, 48);
            int headerHash = composer.P;
            K.n0_2 headerLocals = composer.m();
            // Same object as this.expanded. It is read further down to choose the notes line
            // limit, so the notes follow the same state the click toggles.
            R0_2 expandedState = expanded;
            W.q_2 headerModifier = W.a_2.d(composer, modifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            K.d_2.P(composer, setPolicy, headerPolicy);
            K.d_2.P(composer, setLocals, headerLocals);
            if (composer.O || !h2.i_2.a(composer.G(), headerHash)) {
                B.j_2.o(headerHash, composer, headerHash, setHash);
            }
            K.d_2.P(composer, setModifier, headerModifier);
            W.q_2 infoWeight = s.i0_2.a();
            s.w_2 infoPolicy = s.u_2.a(new s.j_2(4), alignStart, composer, 6);
            int infoHash = composer.P;
            K.n0_2 infoLocals = composer.m();
            W.q_2 infoModifier = W.a_2.d(composer, infoWeight);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            K.d_2.P(composer, setPolicy, infoPolicy);
            K.d_2.P(composer, setLocals, infoLocals);
            if (composer.O || !h2.i_2.a(composer.G(), infoHash)) {
                B.j_2.o(infoHash, composer, infoHash, setHash);
            }
            K.d_2.P(composer, setModifier, infoModifier);
            s.h0_2 versionPolicy = s.g0_2.b(new s.j_2(gap), centerVertically, composer, 54);
            int versionHash = composer.P;
            K.n0_2 versionLocals = composer.m();
            W.q_2 versionModifier = W.a_2.d(composer, modifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            K.d_2.P(composer, setPolicy, versionPolicy);
            K.d_2.P(composer, setLocals, versionLocals);
            if (composer.O || !h2.i_2.a(composer.G(), versionHash)) {
                B.j_2.o(versionHash, composer, versionHash, setHash);
            }
            K.d_2.P(composer, setModifier, versionModifier);
            Release build = this.build;
            String versionName = build.versionName;
            E0.K_2 titleStyle = k1_2.p(composer).i;
            e2.b(versionName, null, 0L, 0L, null, J0.k_2.h, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 196608, 0, 65502);
            // The code is shown in parentheses after the name. For example, versionCode 42 gives
            // "(42)".
            String versionCodeText = "(" + build.versionCode + ")";
            E0.K_2 codeStyle = k1_2.p(composer).l;
            e2.b(versionCodeText, null, k1_2.o(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, codeStyle, composer, 0, 0, 65530);
            composer.p(true);
            s.h0_2 badgePolicy = s.g0_2.b(new s.j_2(gap), W.b_2.m, composer, 6);
            int badgeHash = composer.P;
            K.n0_2 badgeLocals = composer.m();
            W.q_2 badgeModifier = W.a_2.d(composer, modifier);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            K.d_2.P(composer, setPolicy, badgePolicy);
            K.d_2.P(composer, setLocals, badgeLocals);
            if (composer.O || !h2.i_2.a(composer.G(), badgeHash)) {
                B.j_2.o(badgeHash, composer, badgeHash, setHash);
            }
            K.d_2.P(composer, setModifier, badgeModifier);
            composer.Q(405739674);
            // Each badge depends only on its own flag, so both can show together or neither can.
            if (showLatest) {
                Components.Badge("Latest", k1_2.o(composer).c, k1_2.o(composer).d, composer, 6, 0);
            }
            composer.p(false);
            composer.Q(405744258);
            if (showInstalled) {
                Components.Badge("Installed", k1_2.o(composer).l, k1_2.o(composer).m, composer, 6, 0);
            }
            composer.p(false);
            composer.p(true);
            // Date and size joined by a middle dot, in the form "<date> · <size>". Both come from
            // build, not from updateInfo.
            String details = Components.formatDate(build.createdAt) + " \u00b7 " + Components.formatSize(build.size);
            E0.K_2 detailsStyle = k1_2.p(composer).l;
            e2.b(details, null, k1_2.o(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    detailsStyle, composer, 0, 0, 65530);
            composer.p(true);
            composer.Q(1507547247);
            // A build marked installed gets no button at all. Otherwise the label comes from
            // installState.
            if (!this.installed) {
                InstallAction action = installState;
                String label = action.label;
                // Only UPDATE and INSTALL pass true here. Every other InstallAction passes false.
                boolean primary = action == InstallAction.UPDATE || action == InstallAction.INSTALL;
                composer.Q(1507551631);
                UpdateViewModel viewModel = callbacks;
                boolean viewModelChanged = composer.h(viewModel);
                AppSummary app = updateInfo;
                // The non-short-circuit | makes all three composer.h calls run on every pass. The
                // ReleaseAction is rebuilt when any of them reports true or nothing is stored yet.
                boolean invalid = viewModelChanged | composer.h(app) | composer.h(build);
                Object startAction = composer.G();
                if (invalid || startAction == empty) {
                    startAction = new ReleaseAction(viewModel, app, build, 2);
                    composer.a0(startAction);
                }
                g2.a_2 onStart = (g2.a_2) startAction;
                composer.p(false);
                Components.ActionButton(label, primary, false, onStart, composer, 0);
            }
            composer.p(false);
            composer.p(true);
            composer.Q(1694427566);
            String notes = build.notes;
            if (!p2.e_2.S(notes)) {
                E0.K_2 notesStyle = k1_2.p(composer).l;
                // Collapsed notes stop at 3 lines. Expanded notes use Integer.MAX_VALUE, so in
                // practice there is no limit.
                int maxLines = ((Boolean) expandedState.getValue()).booleanValue() ? Integer.MAX_VALUE : 3;
                e2.b(notes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, maxLines, 0, null, notesStyle,
                        composer, 0, 48, 55294);
            }
            composer.p(false);
            composer.p(true);
        }
        return T1.n_2.a;
    }
}
