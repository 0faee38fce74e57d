package app.changelog;

import G.e2;
import G.n2_2;
import G.o2_2;

import K.S0;

import android.content.Context;

import app.api.AppSummary;
import app.api.Release;
import app.download.InstalledApp;
import app.ui.Components;

/**
 * Summary row for one app: icon, name, a status line, and at most one button, which is Install,
 * Update or Open.
 */
public final class BuildInfoCard implements g2.f_2 {
    public final AppSummary pkg;
    public final UpdateViewModel viewModel;
    public final Release latest;
    public final boolean busy;
    public final InstalledApp installed;
    public final Context context;

    public BuildInfoCard(AppSummary pkg, UpdateViewModel viewModel, Release latest, boolean busy,
            InstalledApp installed, Context context) {
        this.pkg = pkg;
        this.viewModel = viewModel;
        this.latest = latest;
        this.busy = busy;
        this.installed = installed;
        this.context = context;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        s.x_2 scope = (s.x_2) scopeArg;
        K.p_2 composer = (K.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        h2.i_2.e(scope, "$this$Card");
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            W.n_2 modifier = W.n_2.a;
            // The same 12 pads the whole row and sets the gap after the icon.
            float padding = 12;
            W.q_2 rowModifier = androidx.compose.foundation.layout.a_2.g(modifier, padding);
            W.h_2 centerVertically = W.b_2.n;
            s.h0_2 rowPolicy = s.g0_2.b(s.m_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            K.n0_2 rowLocals = composer.m();
            W.q_2 rowMaterialized = W.a_2.d(composer, rowModifier);
            v0.k_2.c.getClass();
            v0.i_2 constructor = v0.j_2.b;
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            v0.h_2 setPolicy = v0.j_2.f;
            K.d_2.P(composer, setPolicy, rowPolicy);
            v0.h_2 setLocals = v0.j_2.e;
            K.d_2.P(composer, setLocals, rowLocals);
            v0.h_2 setHash = v0.j_2.g;
            if (composer.O || !h2.i_2.a(composer.G(), rowHash)) {
                B.j_2.o(rowHash, composer, rowHash, setHash);
            }
            v0.h_2 setModifier = v0.j_2.d;
            K.d_2.P(composer, setModifier, rowMaterialized);
            AppSummary pkg = this.pkg;
            UpdateViewModel viewModel = this.viewModel;
            Components.AppIcon(pkg, viewModel, 0.0F, composer, 0, 4);
            s.e_2.a(composer, androidx.compose.foundation.layout.c_2.l(padding));
            W.q_2 columnWeight = s.i0_2.a();
            s.w_2 columnPolicy = s.u_2.a(s.m_2.c, W.b_2.p, composer, 0);
            int columnHash = composer.P;
            K.n0_2 columnLocals = composer.m();
            W.q_2 columnMaterialized = W.a_2.d(composer, columnWeight);
            composer.U();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.d0();
            }
            K.d_2.P(composer, setPolicy, columnPolicy);
            K.d_2.P(composer, setLocals, columnLocals);
            if (composer.O || !h2.i_2.a(composer.G(), columnHash)) {
                B.j_2.o(columnHash, composer, columnHash, setHash);
            }
            K.d_2.P(composer, setModifier, columnMaterialized);
            S0 typographyLocal = o2_2.a;
            E0.K_2 titleStyle = ((n2_2) composer.k(typographyLocal)).h;
            J0.k_2 titleWeight = J0.k_2.h;
            e2.b(pkg.name, null, 0L, 0L, null, titleWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle,
                    composer, 196608, 3120, 55262);
            Release latest = this.latest;
            InstalledApp installed = this.installed;
            String status;
            // Status examples: no latest gives "No builds yet". Not installed gives "1.3 ·
            // <date>". Installed 1.2 with latest 1.3 gives "1.2 → 1.3". Otherwise the text is
            // "Installed 1.2". A null installed versionName falls back to the code, e.g.
            // "Installed 41".
            if (latest == null) {
                status = "No builds yet";
            } else {
                String versionName = latest.versionName;
                if (installed == null) {
                    status = versionName + " \u00b7 " + Components.formatDate(latest.createdAt);
                } else {
                    long latestCode = latest.versionCode;
                    long installedCode = installed.versionCode;
                    // Only a strictly greater latest code counts as newer. An equal or lower
                    // latest code shows the "Installed" form.
                    int newer = latestCode > installedCode ? 1 : 0;
                    Object installedName = installed.versionName;
                    status = newer != 0
                            ? String.valueOf(installedName == null ? Long.valueOf(installedCode) : installedName)
                                    + " \u2192 " + versionName
                            : "Installed "
                                    + String.valueOf(installedName == null ? Long.valueOf(installedCode) : installedName);
                }
            }
            E0.K_2 statusStyle = ((n2_2) composer.k(typographyLocal)).l;
            e2.b(status, null, ((G.a0_2) composer.k(G.c0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                    1, 0, null, statusStyle, composer, 0, 3120, 55290);
            composer.p(true);
            s.e_2.a(composer, androidx.compose.foundation.layout.c_2.l(8));
            // With no latest release, or while busy is true, no button is shown at all.
            if (latest != null && !busy) {
                K.W_2 empty = K.l_2.a;
                if (installed == null) {
                    composer.Q(-1944314811);
                    composer.Q(-1944313416);
                    boolean invalid = composer.h(viewModel) | composer.h(pkg) | composer.h(latest);
                    Object action = composer.G();
                    if (invalid || action == empty) {
                        action = new ReleaseAction(viewModel, pkg, latest, 3);
                        composer.a0(action);
                    }
                    g2.a_2 onClick = (g2.a_2) action;
                    composer.p(false);
                    Components.ActionButton("Install", true, false, onClick, composer, 54);
                    composer.p(false);
                } else if (latest.versionCode > installed.versionCode) {
                    composer.Q(-1944310236);
                    composer.Q(-1944308872);
                    boolean invalid = composer.h(viewModel) | composer.h(pkg) | composer.h(latest);
                    Object action = composer.G();
                    if (invalid || action == empty) {
                        action = new ReleaseAction(viewModel, pkg, latest, 4);
                        composer.a0(action);
                    }
                    g2.a_2 onClick = (g2.a_2) action;
                    composer.p(false);
                    Components.ActionButton("Update", true, false, onClick, composer, 54);
                    composer.p(false);
                } else {
                    // The launch intent is looked up on every pass that reaches this branch.
                    Context context = this.context;
                    h2.i_2.e(context, "context");
                    String packageName = pkg.packageName;
                    // offer "Open" only when the installed app has a launcher entry
                    if (context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                        composer.Q(-1944304623);
                        composer.Q(-1944303290);
                        boolean invalid = composer.h(context) | composer.h(pkg);
                        Object action = composer.G();
                        if (invalid || action == empty) {
                            action = new ContextAction(context, 4, pkg);
                            composer.a0(action);
                        }
                        g2.a_2 onClick = (g2.a_2) action;
                        composer.p(false);
                        Components.ActionButton("Open", false, false, onClick, composer, 54);
                        composer.p(false);
                    } else {
                        // An installed app without a launch intent gets no button.
                        composer.Q(-143769076);
                        composer.p(false);
                    }
                }
            } else {
                composer.Q(-144259062);
                composer.p(false);
            }
            composer.p(true);
        }
        return T1.n_2.a;
    }
}
