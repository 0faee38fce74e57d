package app.changelog;

import G.e2;
import G.k1_2;

import app.update.compose.UpdateUiHelpers;

/**
 * `kind` 0 draws the header row with its toggle button. Any other value draws the toggle's label
 * from feedbackState.
 */
public final class FeedbackContent implements g2.f_2 {
    public final int kind;
    public final K.c0_2 feedbackState;

    public FeedbackContent(K.c0_2 feedbackState, int kind) {
        this.kind = kind;
        this.feedbackState = feedbackState;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                t.c_2 item = (t.c_2) receiver;
                K.p_2 composer = (K.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                h2.i_2.e(item, "$this$item");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    W.h_2 centerVertically = W.b_2.n;
                    W.n_2 modifier = W.n_2.a;
                    s.h0_2 rowPolicy = s.g0_2.b(s.m_2.a, centerVertically, composer, 48);
                    int keyHash = composer.P;
                    K.n0_2 locals = composer.m();
                    W.q_2 rowModifier = W.a_2.d(composer, modifier);
                    v0.k_2.c.getClass();
                    v0.i_2 constructor = v0.j_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    K.d_2.P(composer, v0.j_2.f, rowPolicy);
                    K.d_2.P(composer, v0.j_2.e, locals);
                    v0.h_2 setCompositeKeyHash = v0.j_2.g;
                    if (composer.O || !h2.i_2.a(composer.G(), keyHash)) {
                        B.j_2.o(keyHash, composer, keyHash, setCompositeKeyHash);
                    }
                    K.d_2.P(composer, v0.j_2.d, rowModifier);
                    UpdateUiHelpers.sectionHeader("Your feedback", s.i0_2.a(), composer, 6, 0);
                    // This Q is paired with the p(false) after the handler lookup. The nodes
                    // opened above are closed by p(true) after the button.
                    composer.Q(1763413102);
                    K.c0_2 feedbackState = this.feedbackState;
                    boolean changedState = composer.f(feedbackState);
                    Object onClick = composer.G();
                    // Remembered click handler, recreated when the state changes
                    if (changedState || onClick == K.l_2.a) {
                        // Adapter code 3 is used here. IssueCard passes code 4 for its own button.
                        onClick = new UpdateCallbackAdapter(feedbackState, 3);
                        composer.a0(onClick);
                    }
                    g2.a_2 onClickBlock = (g2.a_2) onClick;
                    composer.p(false);
                    k1_2.k(onClickBlock, null, false, null, null, null, null, null, null, AccessKeyLambdas.accessKeyButton, composer, 805306368, 510);
                    composer.p(true);
                }
                return T1.n_2.a;
            }
            default: {
                s.i0_2 button = (s.i0_2) receiver;
                K.p_2 composer = (K.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                h2.i_2.e(button, "$this$TextButton");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // The state must hold a Boolean, otherwise the cast throws. true shows "Hide"
                    // and false shows "Show". The value is read on every run of this branch.
                    e2.b(((Boolean) this.feedbackState.getValue()).booleanValue() ? "Hide" : "Show", null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return T1.n_2.a;
            }
        }
    }
}
