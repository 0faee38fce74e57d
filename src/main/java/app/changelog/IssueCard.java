package app.changelog;

import G.e2;
import G.k1_2;

import app.api.Feedback;
import app.api.IssueKind;
import app.api.Session;

import ui.CommonUi;

/**
 * Card body for one feedback entry: a chip row, a meta line, an optional author line, the body, an
 * optional fix line, and an optional developer note.
 */
public final class IssueCard implements g2.f_2 {
    public final UpdateViewModel viewModel;
    public final Feedback feedback;
    public final K.c0_2 feedbackState;

    public IssueCard(UpdateViewModel viewModel, Feedback feedback, K.c0_2 feedbackState) {
        this.viewModel = viewModel;
        this.feedback = feedback;
        this.feedbackState = feedbackState;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        s.x_2 cardScope = (s.x_2) receiver;
        K.p_2 composer = (K.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        h2.i_2.e(cardScope, "$this$Card");
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            W.n_2 modifier = W.n_2.a;
            W.q_2 padded = androidx.compose.foundation.layout.a_2.g(modifier, 14);
            s.d_2 top = s.m_2.a;
            float spacing = 6;
            s.w_2 columnPolicy = s.u_2.a(new s.j_2(spacing), W.b_2.p, composer, 6);
            int keyHash = composer.P;
            K.n0_2 locals = composer.m();
            W.q_2 columnModifier = W.a_2.d(composer, padded);
            v0.k_2.c.getClass();
            v0.i_2 applier = v0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(applier);
            } else {
                composer.d0();
            }
            v0.h_2 setMeasurePolicy = v0.j_2.f;
            K.d_2.P(composer, setMeasurePolicy, columnPolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.d_2.P(composer, setLocals, locals);
            v0.h_2 setKeyHash = v0.j_2.g;
            if (composer.O || !h2.i_2.a(composer.G(), keyHash)) {
                B.j_2.o(keyHash, composer, keyHash, setKeyHash);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.P(composer, setModifier, columnModifier);
            s.h0_2 rowPolicy = s.g0_2.b(new s.j_2(spacing), W.b_2.n, composer, 54);
            int rowKeyHash = composer.P;
            K.n0_2 rowLocals = composer.m();
            W.q_2 rowModifier = W.a_2.d(composer, modifier);
            // The row reuses the column's applier and setters. The first p(true) after the toggle
            // button pairs with the row, and the last one pairs with the column.
            composer.U();
            if (composer.O) {
                composer.l(applier);
            } else {
                composer.d0();
            }
            K.d_2.P(composer, setMeasurePolicy, rowPolicy);
            K.d_2.P(composer, setLocals, rowLocals);
            if (composer.O || !h2.i_2.a(composer.G(), rowKeyHash)) {
                B.j_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            K.d_2.P(composer, setModifier, rowModifier);
            Feedback feedback = this.feedback;
            IssueKind issueKind = feedback.kind;
            String kindLabel = issueKind.label;
            IssueKind bug = IssueKind.BUG;
            long containerColor;
            // Kind is compared by identity against BUG. Bugs use colour fields y and z, and every
            // other kind uses h and i.
            if (issueKind == bug) {
                composer.Q(-1517790241);
                containerColor = ((G.a0_2) composer.k(G.c0_2.a)).y;
            } else {
                composer.Q(-1517788765);
                containerColor = ((G.a0_2) composer.k(G.c0_2.a)).h;
            }
            composer.p(false);
            long contentColor;
            // This repeats the same test as above so the container and content colours always come
            // from the same pair.
            if (feedback.kind == bug) {
                composer.Q(-1517785535);
                contentColor = ((G.a0_2) composer.k(G.c0_2.a)).z;
            } else {
                composer.Q(-1517783995);
                contentColor = ((G.a0_2) composer.k(G.c0_2.a)).i;
            }
            composer.p(false);
            CommonUi.infoChip(kindLabel, containerColor, contentColor, composer, 0, 0);
            String status = feedback.status;
            // Map the server status to the label shown to the user
            switch (status) {
                case "acknowledged":
                    status = "Seen";
                    break;
                case "planned":
                    status = "Planned";
                    break;
                case "resolved":
                    status = "Resolved";
                    break;
                case "new":
                    status = "Sent";
                    break;
                case "wontfix":
                    status = "Won't fix";
                    break;
                default:
                    break;
            }
            CommonUi.infoChip(status, k1_2.o(composer).c, k1_2.o(composer).d, composer, 0, 0);
            String versionName = feedback.versionName;
            // A null version shows "?", for example "? · " followed by the formatted date.
            String meta = (versionName == null ? "?" : versionName) + " \u00b7 " + CommonUi.formatDate(feedback.createdAt);
            E0.K_2 metaStyle = k1_2.p(composer).l;
            long metaColor = k1_2.o(composer).s;
            e2.b(meta, s.i0_2.a(), metaColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, metaStyle, composer, 0, 3120,
                    55288);
            composer.Q(-1517764343);
            Object onClick = composer.G();
            // Built only when nothing is stored and never rebuilt, so the adapter keeps the first
            // feedbackState it received.
            if (onClick == K.l_2.a) {
                onClick = new UpdateCallbackAdapter(this.feedbackState, 4);
                composer.a0(onClick);
            }
            g2.a_2 onClickBlock = (g2.a_2) onClick;
            composer.p(false);
            k1_2.h(onClickBlock, null, false, null, null, AccessKeyLambdas.accessKeySuffix, composer, 196614);
            composer.p(true);
            composer.Q(-5195965);
            UpdateViewModel viewModel = this.viewModel;
            // The author line needs an admin session. username comes from a second call to
            // currentSession.
            Session user = viewModel.currentSession();
            // Admins see who sent feedback that is not their own
            if (user != null && user.isAdmin) {
                Session current = viewModel.currentSession();
                String username = current != null ? current.username : null;
                String author = feedback.author;
                // author must be non-null. A null username makes every author differ, so the line
                // is shown for all of them.
                if (!author.equals(username)) {
                    e2.b("From ".concat(author), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            k1_2.p(composer).n, composer, 0, 0, 65534);
                }
            }
            composer.p(false);
            E0.K_2 bodyStyle = k1_2.p(composer).k;
            e2.b(feedback.body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534);
            composer.Q(-5186686);
            String fixedInVersion = feedback.resolvedInVersionName;
            // The fix line appears only when a resolved version name exists.
            if (fixedInVersion != null) {
                String fixedText = "Fixed in ".concat(fixedInVersion);
                E0.K_2 fixedStyle = k1_2.p(composer).m;
                e2.b(fixedText, null, k1_2.o(composer).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, fixedStyle, composer, 0,
                        0, 65530);
            }
            composer.p(false);
            composer.Q(-5181625);
            String adminNote = feedback.adminNote;
            // Nothing is drawn, not even the call before the note, when S is true for adminNote.
            if (!p2.e_2.S(adminNote)) {
                k1_2.g(null, 0.0F, 0L, composer, 0);
                e2.b("Developer: ".concat(adminNote), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        k1_2.p(composer).l, composer, 0, 0, 65534);
            }
            composer.p(false);
            composer.p(true);
        }
        return T1.n_2.a;
    }
}
