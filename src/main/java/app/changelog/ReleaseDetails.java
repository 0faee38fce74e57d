package app.changelog;

import G.e2;
import G.i1_2;

import app.api.AppDetail;
import app.api.AppSummary;
import app.download.InstallTask;
import app.download.InstalledApp;

import java.util.List;

public final class ReleaseDetails implements g2.f_2 {
    public final AppSummary group;
    public final AppDetail notes;
    public final InstalledApp actions;
    public final UpdateViewModel viewState;
    public final InstallTask callbacks;
    public final K.c0_2 feedbackState;

    public ReleaseDetails(AppSummary group, AppDetail notes, InstalledApp actions, UpdateViewModel viewState, InstallTask callbacks, K.c0_2 feedbackState) {
        this.group = group;
        this.notes = notes;
        this.actions = actions;
        this.viewState = viewState;
        this.callbacks = callbacks;
        this.feedbackState = feedbackState;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        s.b0_2 paddingValues = (s.b0_2) receiver;
        K.p_2 composer = (K.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        h2.i_2.e(paddingValues, "padding");
        // Only bits 0x13 are kept. 18 is 0x10 | 0x02, the only value that can reach L.
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(paddingValues) ? 4 : 2) : changed) & 0x13;
        T1.n_2 unit = T1.n_2.a;
        if (dirty == 18 && composer.x()) {
            composer.L();
        } else {
            // This Q is closed by the p(false) at the end of the first branch, or by the first
            // p(false) of the second branch.
            composer.Q(-1075554498);
            List list = null;
            Object content = null;
            UpdateViewModel viewState = this.viewState;
            AppSummary group = this.group;
            if (group == null) {
                // No app loaded yet: show the message if there is one, else a progress indicator
                W.q_2 modifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b, paddingValues);
                t0.F_2 boxPolicy = s.q_2.e(W.b_2.h, false);
                int keyHash = composer.P;
                K.n0_2 locals = composer.m();
                W.q_2 boxModifier = W.a_2.d(composer, modifier);
                v0.k_2.c.getClass();
                v0.i_2 constructor = v0.j_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.d0();
                }
                K.d_2.P(composer, v0.j_2.f, boxPolicy);
                K.d_2.P(composer, v0.j_2.e, locals);
                v0.h_2 setKeyHash = v0.j_2.g;
                if (composer.O || !h2.i_2.a(composer.G(), keyHash)) {
                    B.j_2.o(keyHash, composer, keyHash, setKeyHash);
                }
                K.d_2.P(composer, v0.j_2.d, boxModifier);
                String message = (String) viewState.pendingSelection.getValue();
                composer.Q(-1987433805);
                // Setting content to unit marks that a message was drawn. The progress indicator
                // below appears only when the message is null.
                if (message != null) {
                    e2.b(message, null, ((G.a0_2) composer.k(G.c0_2.a)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131066);
                    content = unit;
                }
                composer.p(false);
                composer.Q(-1987434270);
                if (content == null) {
                    i1_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.p(false);
                AppDetail notes = this.notes;
                // list falls back to U1.v_2.d when notes is null or notes.app is null.
                if (notes != null) {
                    list = notes.app;
                    content = list;
                }
                if (content == null) {
                    list = U1.v_2.d;
                    content = list;
                }
                W.q_2 modifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b, paddingValues);
                // 16 padding on all four sides, with 12 between list items.
                float edge = 16;
                s.c0_2 padding = new s.c0_2(edge, edge, edge, edge);
                s.d_2 top = s.m_2.a;
                s.j_2 spacedBy = new s.j_2(12);
                composer.Q(-1075535711);
                boolean changedInputs = composer.h(group) | composer.h(this.actions);
                // `|` rather than `||` makes every h and f call run on each pass. Short-circuiting
                // would skip the calls after the first true one.
                boolean recreate = composer.h(viewState) | changedInputs | composer.h(this.callbacks) | composer.f(this.feedbackState) | composer.h(content) | composer.h(notes);
                Object listContent = composer.G();
                // The list content is also built when nothing is stored yet.
                if (recreate || listContent == K.l_2.a) {
                    AppSummary group2 = this.group;
                    AppDetail notes2 = this.notes;
                    InstallTask callbacks = this.callbacks;
                    UpdateViewModel viewState2 = this.viewState;
                    InstalledApp actions = this.actions;
                    K.c0_2 feedbackState = this.feedbackState;
                    // This captures the resolved list, including the fallback, not notes.app
                    // directly.
                    listContent = new AppDetailsContent(callbacks, viewState2, group2, notes2, list, actions, feedbackState);
                    composer.a0(listContent);
                }
                g2.c_2 listBlock = (g2.c_2) listContent;
                composer.p(false);
                z1.F_2.b(modifier, null, padding, false, spacedBy, null, null, false, listBlock, composer, 24960);
            }
        }
        return unit;
    }
}
