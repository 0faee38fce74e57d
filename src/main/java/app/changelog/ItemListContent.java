package app.changelog;

import K.R0_2;

import components.ItemCard;
import app.download.InstallTask;
import app.api.AppSummary;
import progress.InstallScreens;

import java.util.List;
import java.util.Map;

/**
 * Content for one entry of items. It is a four-argument callback taking a receiver, an index, the
 * composer and change bits. It draws the card and, when the state map holds a task for the
 * package, that task's progress.
 */
public final class ItemListContent extends h2.j_2 implements g2.g {
    public final List items;
    public final UpdateViewModel viewModel;
    public final K.c0_2 state;

    public ItemListContent(List list, UpdateViewModel uvm, K.c0_2 states) {
        super(4);
        items = list;
        viewModel = uvm;
        state = states;
    }

    @Override
    public final Object c(Object p1, Object p2, Object p3, Object p4) {
        t.c_2 $receiver = (t.c_2) p1;
        int i = ((Number) p2).intValue();
        K.p_2 $composer = (K.p_2) p3;
        int $changed = ((Number) p4).intValue();
        int $dirty3 = $changed;
        // Bits 1–2 of $dirty3 describe the receiver and bits 4–5 describe the index. Each pair is
        // filled in here only when the caller passed it as zero.
        if (($changed & 6) == 0) {
            $dirty3 |= $composer.f($receiver) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty3 |= $composer.d(i) ? 32 : 16;
        }
        // Skip when nothing changed and the composer allows skipping
        if (($dirty3 & 147) != 146 || !$composer.x()) {
            // i must be a valid index into items, or get throws.
            AppSummary app = (AppSummary) items.get(i);
            R0_2 state = this.state;
            W.n_2 modifier = W.n_2.a;
            $composer.Q(1775658041);
            s.w_2 measurePolicy = s.u_2.a(s.m_2.c, W.b_2.p, $composer, 0);
            int compoundKeyHash = $composer.P;
            K.n0_2 localMap = $composer.m();
            W.q_2 scopes = W.a_2.d($composer, modifier);
            v0.k_2.c.getClass();
            v0.i_2 constructor = v0.j_2.b;
            $composer.U();
            if ($composer.O) {
                $composer.l(constructor);
            } else {
                $composer.d0();
            }
            K.d_2.P($composer, v0.j_2.f, measurePolicy);
            K.d_2.P($composer, v0.j_2.e, localMap);
            v0.h_2 block = v0.j_2.g;
            if ($composer.O || !h2.i_2.a($composer.G(), compoundKeyHash)) {
                B.j_2.o(compoundKeyHash, $composer, compoundKeyHash, block);
            }
            K.d_2.P($composer, v0.j_2.d, scopes);
            // A missing key and a key mapped to null both count as not available. state.getValue()
            // is read again for task below, so available and task agree only if the value does not
            // change between the two reads.
            boolean available = ((Map) state.getValue()).get(app.packageName) != null;
            ItemCard.show(app, viewModel, available, $composer, 0);
            InstallTask task = (InstallTask) ((Map) state.getValue()).get(app.packageName);
            // This call runs whether or not task is null, so the same closing calls below follow
            // on both paths.
            $composer.Q(433516306);
            if (task != null) {
                W.q_2 padded = androidx.compose.foundation.layout.a_2.h(modifier, 8, 4);
                InstallScreens.showProgress(task, viewModel, padded, $composer, 384, 0);
            }
            $composer.p(false);
            $composer.p(true);
            $composer.p(false);
        } else {
            $composer.L();
        }
        return T1.n_2.a;
    }
}
