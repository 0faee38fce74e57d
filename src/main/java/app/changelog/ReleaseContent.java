package app.changelog;

import G.e2;
import G.n2_2;
import G.o2_2;

import K.S0;

import app.api.Release;
import app.update.compose.UpdateUiHelpers;

import ui.CommonUi;

import java.util.Collection;

/**
 * One content lambda shared by several slots for a single release; `type` picks the slot. 0 is the
 * dialog item, 1 and 2 the button labels, 3 the chip row, and any other value the release card.
 */
public final class ReleaseContent implements g2.f_2 {
    public final int type;
    public final Release release;

    public ReleaseContent(Release release, int type) {
        this.type = type;
        this.release = release;
    }

    @Override
    public final Object d(Object receiver, Object composerArg, Object changedArg) {
        T1.n_2 unit = T1.n_2.a;
        Release release = this.release;
        // Any value other than 0 to 3 lands in the card branch. Type 3 is created by that branch
        // for its chip row.
        switch (this.type) {
            case 0: {
                t.c_2 item = (t.c_2) receiver;
                K.p_2 composer = (K.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                h2.i_2.e(item, "$this$item");
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    UpdateUiHelpers.dialogContent(release, composer, 8);
                }
                return unit;
            }
            case 1: {
                s.i0_2 buttonScope = (s.i0_2) receiver;
                K.p_2 composer = (K.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                h2.i_2.e(buttonScope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // String `+` turns a null versionName into the text "null" instead of
                    // throwing. Types 1 and 2 differ only in the prefix.
                    e2.b("Install " + release.versionName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 2: {
                s.i0_2 buttonScope = (s.i0_2) receiver;
                K.p_2 composer = (K.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                h2.i_2.e(buttonScope, "$this$Button");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    e2.b("Update to " + release.versionName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 3: {
                s.Q_2 flowRowScope = (s.Q_2) receiver;
                K.p_2 composer = (K.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                h2.i_2.e(flowRowScope, "$this$FlowRow");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    CommonUi.infoChip(CommonUi.formatDate(release.createdAt), 0L, 0L, composer, 0, 6);
                    CommonUi.infoChip(CommonUi.formatSize(release.size), 0L, 0L, composer, 0, 6);
                    String minAndroid = U1.n_2.l(release.minSdk);
                    h2.i_2.e(minAndroid, "<this>");
                    h2.i_2.e(minAndroid, "missingDelimiterValue");
                    // Keep only the part before " (", e.g. the version without its codename
                    int index = p2.e_2.Q(minAndroid, " (", 0, false, 6);
                    // With no " (" present the index is -1 and the whole text is kept. For example
                    // "A (B)" becomes "A", and the chip reads "Android A+".
                    if (index != -1) {
                        minAndroid = minAndroid.substring(0, index);
                        h2.i_2.d(minAndroid, "substring(...)");
                    }
                    CommonUi.infoChip("Android " + minAndroid + "+", 0L, 0L, composer, 0, 6);
                    Object abis = release.abis;
                    // The ABI chip is added only for a non-empty list. The cast requires `abis` to
                    // be a Collection.
                    if (!((Collection) abis).isEmpty()) {
                        CommonUi.infoChip(U1.m_2.p0((Iterable) abis, null, null, null, null, 63), 0L, 0L, composer, 0, 6);
                    }
                }
                return unit;
            }
            default: {
                s.x_2 cardScope = (s.x_2) receiver;
                K.p_2 composer = (K.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                h2.i_2.e(cardScope, "$this$Card");
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    W.q_2 padded = androidx.compose.foundation.layout.a_2.g(W.n_2.a, 16);
                    s.d_2 top = s.m_2.a;
                    // Children are spaced 8 apart inside 16 of padding on every side.
                    s.w_2 columnPolicy = s.u_2.a(new s.j_2(8), W.b_2.p, composer, 6);
                    int keyHash = composer.P;
                    K.n0_2 locals = composer.m();
                    W.q_2 columnModifier = W.a_2.d(composer, padded);
                    v0.k_2.c.getClass();
                    v0.i_2 constructor = v0.j_2.b;
                    // Keep this order: U, then l or d0, then the setters. The key-hash setter runs
                    // only when O is set or when the value from G differs from keyHash. The
                    // p(true) at the end of this branch pairs with this block.
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    K.d_2.P(composer, v0.j_2.f, columnPolicy);
                    K.d_2.P(composer, v0.j_2.e, locals);
                    v0.h_2 setKeyHash = v0.j_2.g;
                    if (composer.O || !h2.i_2.a(composer.G(), keyHash)) {
                        B.j_2.o(keyHash, composer, keyHash, setKeyHash);
                    }
                    K.d_2.P(composer, v0.j_2.d, columnModifier);
                    // `concat` throws on a null versionName, unlike the `+` used in types 1 and 2,
                    // so versionName must be non-null here.
                    String title = "What's new in ".concat(release.versionName);
                    S0 typography = o2_2.a;
                    e2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            ((n2_2) composer.k(typography)).i, composer, 0, 0, 65534);
                    String notes = release.notes;
                    String notesText;
                    // The same S test on notes appears below to pick the colour, so the
                    // placeholder text and the colour field s stay together. Change both checks
                    // together.
                    if (p2.e_2.S(notes)) {
                        notesText = "No release notes.";
                    } else {
                        notesText = notes;
                    }
                    E0.K_2 notesStyle = ((n2_2) composer.k(typography)).k;
                    long notesColor;
                    if (p2.e_2.S(notes)) {
                        // Each branch passes its own key to Q. Both branches are followed by the
                        // single p(false) below.
                        composer.Q(1849664450);
                        notesColor = ((G.a0_2) composer.k(G.c0_2.a)).s;
                    } else {
                        composer.Q(1849665979);
                        notesColor = ((G.a0_2) composer.k(G.c0_2.a)).q;
                    }
                    composer.p(false);
                    e2.b(notesText, null, notesColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, notesStyle, composer, 0, 0,
                            65530);
                    float spacing = 6;
                    // One spacing value of 6 is used on both axes. The row content is this class
                    // again with type 3 for the same release.
                    s.J_2.a(null, new s.j_2(spacing), new s.j_2(spacing), 0, 0, null, S.f_2.b(-141717391, new ReleaseContent(release, 3), composer),
                            composer, 1573296);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
