package app.changelog;

import G.e2;
import G.n2_2;
import G.o2_2;

import K.S0;

import components.ItemCard;
import app.update.compose.UpdateUiHelpers;
import icons.IconHolder;
import locks.LockIcons;
import progress.InstallScreens;
import app.util.AppUtils;

import java.util.ArrayList;

/**
 * One class for 24 fixed pieces of screen content, icons and text; kind picks which one e draws.
 * Kinds 0 to 22 have their own case. Any other value, including appStoreInfoText's 23, falls to
 * the default case, which draws the version and about text.
 */
public final class ScreenComposables implements g2.e_2 {
    public static final ScreenComposables backArrow = new ScreenComposables(0);
    public static final ScreenComposables deleteDialogText = new ScreenComposables(1);
    public static final ScreenComposables refreshIcon = new ScreenComposables(2);
    public static final ScreenComposables deleteIcon = new ScreenComposables(3);
    public static final ScreenComposables refreshButton = new ScreenComposables(4);
    public static final ScreenComposables settingsIcon = new ScreenComposables(5);
    public static final ScreenComposables switchAccountText = new ScreenComposables(6);
    public static final ScreenComposables lockIcon = new ScreenComposables(7);
    public static final ScreenComposables backArrowSecondary = new ScreenComposables(8);
    public static final ScreenComposables httpWarningText = new ScreenComposables(9);
    public static final ScreenComposables warningIcon = new ScreenComposables(10);
    public static final ScreenComposables serverAddressLabel = new ScreenComposables(11);
    public static final ScreenComposables httpsPlaceholderLabel = new ScreenComposables(12);
    public static final ScreenComposables usernameLabel = new ScreenComposables(13);
    public static final ScreenComposables accessKeyLabel = new ScreenComposables(14);
    public static final ScreenComposables accessKeyPlaceholderLabel = new ScreenComposables(15);
    public static final ScreenComposables allowInstallLabel = new ScreenComposables(16);
    public static final ScreenComposables allowFromSourceText = new ScreenComposables(17);
    public static final ScreenComposables cantInstallText = new ScreenComposables(18);
    public static final ScreenComposables settingsLabel = new ScreenComposables(19);
    public static final ScreenComposables signOutText = new ScreenComposables(20);
    public static final ScreenComposables installedAppsText = new ScreenComposables(21);
    public static final ScreenComposables backArrowThird = new ScreenComposables(22);
    public static final ScreenComposables appStoreInfoText = new ScreenComposables(23);
    /**
     * Set once in the constructor and never range-checked. A kind outside 0 to 22, negative values
     * included, draws the default content rather than failing.
     */
    public final int kind;

    public ScreenComposables(int ivList) {
        kind = ivList;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        K.p_2 $composer;
        switch (kind) {
            case 0:
                $composer = (K.p_2) obj;
                int $changed = ((Number) obj2).intValue();
                // The else branch runs only when the low two bits of $changed are exactly 2 and
                // x() returns true. For example, $changed 2 gives 2 & 3 = 2 and may take the else
                // branch, while 0, 1 or 3 always draw.
                if (($changed & 3) != 2 || !$composer.x()) {
                    // Kinds 0, 8 and 22 draw the same back icon with the "Back" label. Each has
                    // its own case, so an edit here does not reach the other two.
                    G.z0_2.a(AppUtils.getArrowBackIcon(), "Back", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 1:
                $composer = (K.p_2) obj;
                int $changed2 = ((Number) obj2).intValue();
                if (($changed2 & 3) != 2 || !$composer.x()) {
                    // The last argument, 131070, is 0x1FFFE: bits 1 to 16 set. That lines up one
                    // bit with each of the sixteen arguments after the text that are left at null,
                    // zero or false. Every plain text case below passes this same pattern with 6
                    // before it.
                    e2.b("Delete this feedback?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 2:
                $composer = (K.p_2) obj;
                int $changed3 = ((Number) obj2).intValue();
                if (($changed3 & 3) != 2 || !$composer.x()) {
                    // Same icon and "Refresh" label as kind 4; editing one case does not change
                    // the other.
                    G.z0_2.a(InstallScreens.refreshIcon(), "Refresh", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 3:
                $composer = (K.p_2) obj;
                int $changed4 = ((Number) obj2).intValue();
                if (($changed4 & 3) != 2 || !$composer.x()) {
                    // Build the icon once and cache it
                    j0.f_2 imageVector = IconHolder.cachedIcon;
                    if (imageVector == null) {
                        j0.e_2 builder = new j0.e_2("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = j0.G_2.a;
                        d0.S_2 solidColor = new d0.S_2(d0.u_2.b);
                        E1.m_2 path = new E1.m_2(2);
                        path.h(6.0f, 19.0f);
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.e(8.0f);
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        // nodes is path.a itself, and that list is what goes to the builder. Nodes
                        // added to it directly sit between the path calls in the order written, so
                        // the adds and the path calls must keep their relative order.
                        ArrayList nodes = path.a;
                        nodes.add(new j0.A_2(7.0f));
                        nodes.add(new j0.l_2(6.0f));
                        path.k(12.0f);
                        path.c();
                        path.h(19.0f, 4.0f);
                        path.e(-3.5f);
                        path.g(-1.0f, -1.0f);
                        path.e(-5.0f);
                        path.g(-1.0f, 1.0f);
                        nodes.add(new j0.l_2(5.0f));
                        path.k(2.0f);
                        path.e(14.0f);
                        nodes.add(new j0.A_2(4.0f));
                        path.c();
                        j0.e_2.a(builder, nodes, solidColor);
                        IconHolder.cachedIcon = imageVector = builder.b();
                    }
                    G.z0_2.a(imageVector, "Delete feedback", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 4:
                $composer = (K.p_2) obj;
                int $changed5 = ((Number) obj2).intValue();
                if (($changed5 & 3) != 2 || !$composer.x()) {
                    // Same icon and label as kind 2.
                    G.z0_2.a(InstallScreens.refreshIcon(), "Refresh", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 5:
                $composer = (K.p_2) obj;
                int $changed6 = ((Number) obj2).intValue();
                if (($changed6 & 3) != 2 || !$composer.x()) {
                    // Build the icon once and cache it
                    j0.f_2 imageVector = UpdateUiHelpers.frameClock;
                    if (imageVector == null) {
                        j0.e_2 builder = new j0.e_2("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = j0.G_2.a;
                        d0.S_2 solidColor = new d0.S_2(d0.u_2.b);
                        E1.m_2 path = new E1.m_2(2);
                        path.h(19.14f, 12.94f);
                        path.d(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
                        path.d(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
                        path.g(2.03f, -1.58f);
                        path.d(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
                        path.g(-1.92f, -3.32f);
                        path.d(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
                        path.g(-2.39f, 0.96f);
                        path.d(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
                        path.f(14.4f, 2.81f);
                        path.d(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
                        path.e(-3.84f);
                        path.d(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
                        path.f(9.25f, 5.35f);
                        // As with the delete icon, nodes is path.a itself. The direct adds and the
                        // path calls around them must stay in the order written.
                        ArrayList nodes = path.a;
                        nodes.add(new j0.k_2(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f));
                        path.f(5.24f, 5.33f);
                        path.d(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
                        path.f(2.74f, 8.87f);
                        nodes.add(new j0.k_2(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f));
                        path.g(2.03f, 1.58f);
                        nodes.add(new j0.k_2(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f));
                        path.i(0.02f, 0.64f, 0.07f, 0.94f);
                        path.g(-2.03f, 1.58f);
                        path.d(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
                        path.g(1.92f, 3.32f);
                        path.d(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
                        path.g(2.39f, -0.96f);
                        path.d(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
                        path.g(0.36f, 2.54f);
                        path.d(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
                        path.e(3.84f);
                        path.d(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
                        path.g(0.36f, -2.54f);
                        path.d(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
                        path.g(2.39f, 0.96f);
                        path.d(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
                        path.g(1.92f, -3.32f);
                        path.d(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
                        path.f(19.14f, 12.94f);
                        path.c();
                        path.h(12.0f, 15.6f);
                        path.d(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
                        path.i(1.62f, -3.6f, 3.6f, -3.6f);
                        path.i(3.6f, 1.62f, 3.6f, 3.6f);
                        nodes.add(new j0.p_2(13.98f, 15.6f, 12.0f, 15.6f));
                        path.c();
                        j0.e_2.a(builder, nodes, solidColor);
                        UpdateUiHelpers.frameClock = imageVector = builder.b();
                    }
                    G.z0_2.a(imageVector, "Settings", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 6:
                $composer = (K.p_2) obj;
                int $changed7 = ((Number) obj2).intValue();
                if (($changed7 & 3) != 2 || !$composer.x()) {
                    e2.b("Switch account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 7:
                $composer = (K.p_2) obj;
                int $changed8 = ((Number) obj2).intValue();
                if (($changed8 & 3) != 2 || !$composer.x()) {
                    // Build the icon once and cache it
                    j0.f_2 imageVector = LockIcons.cachedIcon;
                    if (imageVector == null) {
                        j0.e_2 builder = new j0.e_2("Filled.Lock", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = j0.G_2.a;
                        d0.S_2 solidColor = new d0.S_2(d0.u_2.b);
                        E1.m_2 path = new E1.m_2(2);
                        path.h(18.0f, 8.0f);
                        path.e(-1.0f);
                        path.f(17.0f, 6.0f);
                        path.d(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f);
                        ArrayList nodes = path.a;
                        nodes.add(new j0.p_2(7.0f, 3.24f, 7.0f, 6.0f));
                        path.k(2.0f);
                        path.f(6.0f, 8.0f);
                        path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.k(10.0f);
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.e(12.0f);
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.f(20.0f, 10.0f);
                        path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.c();
                        path.h(12.0f, 17.0f);
                        path.d(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        path.i(0.9f, -2.0f, 2.0f, -2.0f);
                        path.i(2.0f, 0.9f, 2.0f, 2.0f);
                        path.i(-0.9f, 2.0f, -2.0f, 2.0f);
                        path.c();
                        path.h(15.1f, 8.0f);
                        path.f(8.9f, 8.0f);
                        path.f(8.9f, 6.0f);
                        path.d(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
                        path.d(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
                        path.k(2.0f);
                        path.c();
                        j0.e_2.a(builder, nodes, solidColor);
                        LockIcons.cachedIcon = imageVector = builder.b();
                    }
                    // null is passed where the other icons pass a label string.
                    G.z0_2.a(imageVector, null, null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 8:
                $composer = (K.p_2) obj;
                int $changed9 = ((Number) obj2).intValue();
                if (($changed9 & 3) != 2 || !$composer.x()) {
                    G.z0_2.a(AppUtils.getArrowBackIcon(), "Back", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 9:
                $composer = (K.p_2) obj;
                int $changed10 = ((Number) obj2).intValue();
                if (($changed10 & 3) != 2 || !$composer.x()) {
                    e2.b("Not encrypted (http). Fine on a home network; use https over the internet.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 10:
                $composer = (K.p_2) obj;
                int $changed11 = ((Number) obj2).intValue();
                if (($changed11 & 3) != 2 || !$composer.x()) {
                    // Build the icon once and cache it
                    j0.f_2 imageVector = ItemCard.cachedIcon;
                    if (imageVector == null) {
                        j0.e_2 builder = new j0.e_2("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int vectorDefault = j0.G_2.a;
                        d0.S_2 solidColor = new d0.S_2(d0.u_2.b);
                        E1.m_2 path = new E1.m_2(2);
                        path.h(1.0f, 21.0f);
                        path.e(22.0f);
                        path.f(12.0f, 2.0f);
                        path.f(1.0f, 21.0f);
                        path.c();
                        path.h(13.0f, 18.0f);
                        path.e(-2.0f);
                        path.k(-2.0f);
                        path.e(2.0f);
                        path.k(2.0f);
                        path.c();
                        path.h(13.0f, 14.0f);
                        path.e(-2.0f);
                        path.k(-4.0f);
                        path.e(2.0f);
                        path.k(4.0f);
                        path.c();
                        // Unlike the other icons, this path adds no nodes directly, so path.a goes
                        // to the builder as is.
                        j0.e_2.a(builder, path.a, solidColor);
                        ItemCard.cachedIcon = imageVector = builder.b();
                    }
                    // The fourth argument is a value read from the composer here, not 0L.
                    // Alongside it the last argument drops from 12 (8 + 4) to 4, which clears bit
                    // 3. Change the fourth and last arguments together.
                    G.z0_2.a(imageVector, null, null, ((G.a0_2) $composer.k(G.c0_2.a)).w, $composer, 48, 4);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 11:
                $composer = (K.p_2) obj;
                int $changed12 = ((Number) obj2).intValue();
                if (($changed12 & 3) != 2 || !$composer.x()) {
                    e2.b("Server address", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 12:
                $composer = (K.p_2) obj;
                int $changed13 = ((Number) obj2).intValue();
                if (($changed13 & 3) != 2 || !$composer.x()) {
                    e2.b("https://apps.example.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 13:
                $composer = (K.p_2) obj;
                int $changed14 = ((Number) obj2).intValue();
                if (($changed14 & 3) != 2 || !$composer.x()) {
                    e2.b("Username", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 14:
                $composer = (K.p_2) obj;
                int $changed15 = ((Number) obj2).intValue();
                if (($changed15 & 3) != 2 || !$composer.x()) {
                    e2.b("Access key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 15:
                $composer = (K.p_2) obj;
                int $changed16 = ((Number) obj2).intValue();
                if (($changed16 & 3) != 2 || !$composer.x()) {
                    e2.b("mtas_ak_\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 16:
                $composer = (K.p_2) obj;
                int $changed17 = ((Number) obj2).intValue();
                if (($changed17 & 3) != 2 || !$composer.x()) {
                    e2.b("Allow installing apps", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 17:
                $composer = (K.p_2) obj;
                int $changed18 = ((Number) obj2).intValue();
                if (($changed18 & 3) != 2 || !$composer.x()) {
                    e2.b("Android asks you to allow each app store individually. Turn on \"Allow from this source\" for MTAS, then come back and tap install again.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 18:
                $composer = (K.p_2) obj;
                int $changed19 = ((Number) obj2).intValue();
                if (($changed19 & 3) != 2 || !$composer.x()) {
                    e2.b("Can't install on this device", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 19:
                $composer = (K.p_2) obj;
                int $changed20 = ((Number) obj2).intValue();
                if (($changed20 & 3) != 2 || !$composer.x()) {
                    e2.b("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 20:
                $composer = (K.p_2) obj;
                int $changed21 = ((Number) obj2).intValue();
                if (($changed21 & 3) != 2 || !$composer.x()) {
                    e2.b("Sign out?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 21:
                $composer = (K.p_2) obj;
                int $changed22 = ((Number) obj2).intValue();
                if (($changed22 & 3) != 2 || !$composer.x()) {
                    e2.b("Installed apps stay on the device. You'll need your access key to sign in again.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            case 22:
                $composer = (K.p_2) obj;
                int $changed23 = ((Number) obj2).intValue();
                if (($changed23 & 3) != 2 || !$composer.x()) {
                    G.z0_2.a(AppUtils.getArrowBackIcon(), "Back", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.L();
                    break;
                }
            default:
                $composer = (K.p_2) obj;
                int $changed24 = ((Number) obj2).intValue();
                if (($changed24 & 3) != 2 || !$composer.x()) {
                    // Typography is read through the composer once for each of the two texts.
                    S0 typography = o2_2.a;
                    // The version text is a string literal, so it does not follow any change to
                    // the app's own version. The last argument is 65534 (0xFFFE) instead of 131070
                    // (0x1FFFE): bit 16 is cleared while the seventeenth argument carries a style
                    // instead of null.
                    e2.b("MysticTestAppStore 1.0.0 (1)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n2_2) $composer.k(typography)).k, $composer, 0, 0, 65534);
                    E0.K_2 bodyStyle = ((n2_2) $composer.k(typography)).l;
                    // 65530 is 65534 with bit 2 also cleared (65534 − 4). This matches the third
                    // argument carrying a value read from the composer instead of 0L.
                    e2.b("A self-hosted store for test builds. Updates to this app are published through the store itself.", null, ((G.a0_2) $composer.k(G.c0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 6, 0, 65530);
                    break;
                } else {
                    $composer.L();
                    break;
                }
        }
        return T1.n_2.a;
    }
}
