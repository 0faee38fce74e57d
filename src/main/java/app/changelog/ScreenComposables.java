/*
 * Provides fixed pieces of screen content, either one icon or one text, as two-argument composable
 * callbacks that take a composer and change bits. Each shared instance carries only its kind, and
 * invoke switches on that kind to draw through the Icon and Text bridges. Every case first reads
 * the change bits and the composer's skipping flag, and then either draws or calls skipToGroupEnd.
 * Apart from kind, nothing on an instance varies, so one instance can be handed to any number of
 * screens. Kinds 2 and 4 draw the same content, and so do kinds 0, 8 and 22.
 */
package app.changelog;

import bridges.TextBridge;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.CompositionLocal;

import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.RefreshKt;
import app.util.AppUtils;

import androidx.compose.material.icons.Icons;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import bridges.ColorSchemeBridge;
import bridges.IconBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One class for 24 fixed pieces of screen content, icons and text; kind picks which one invoke draws.
 * Kinds 0 to 22 have their own case. Any other value, including appStoreInfoText's 23, falls to
 * the default case, which draws the version and about text.
 */
public final class ScreenComposables implements Function2 {
    /**
     * These are shared instances, one for each kind from 0 to 23. Drawing depends only on the
     * number passed to the constructor, never on the field name. Renaming or reordering these
     * fields is harmless, but changing a number changes what that field draws.
     */
    public static final ScreenComposables backArrow = new ScreenComposables(0);
    public static final ScreenComposables deleteDialogText = new ScreenComposables(1);
    public static final ScreenComposables refreshIcon = new ScreenComposables(2);
    public static final ScreenComposables deleteIcon = new ScreenComposables(3);
    public static final ScreenComposables refreshIconSecondary = new ScreenComposables(4);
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
    public static final ScreenComposables signOutTitle = new ScreenComposables(20);
    public static final ScreenComposables signOutMessage = new ScreenComposables(21);
    public static final ScreenComposables backArrowThird = new ScreenComposables(22);
    public static final ScreenComposables appStoreInfoText = new ScreenComposables(23);
    /**
     * Only invoke's switch reads this value. Nothing checks its range, so any value outside 0 to
     * 22 ends up in the default case.
     */
    public final int kind;

    /**
     * Any int is accepted because the constructor is public and does no checks. For example, new
     * ScreenComposables(99) draws the same text as appStoreInfoText, since 99 has no case of its
     * own.
     */
    public ScreenComposables(int kind) {
        this.kind = kind;
    }

    /**
     * Each case casts composerArg to Composer and unboxes changedArg through Number.intValue. A
     * non-Composer or non-Number argument throws ClassCastException, and a null changedArg throws
     * NullPointerException. A case never reads any input other than these two arguments and kind.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The variable is declared once so each case can assign it. Every case, including default,
        // assigns it before the first use.
        Composer $composer;
        // Both branches of every case end in break, so control never falls from one case into the
        // next.
        switch (kind) {
            case 0:
                $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                // The else branch runs only when the low two bits of $changed are exactly 2 and
                // getSkipping() returns true. For example, $changed 2 gives 2 & 3 = 2 and may take the else
                // branch, while 0, 1 or 3 always draw.
                if (($changed & 3) != 2 || !$composer.getSkipping()) {
                    // The last argument, 12, has bits 2 and 3 set. These match the two placeholder
                    // arguments that follow the description, null in third place and 0L in fourth.
                    // Case 10 passes 4 instead, because it supplies its own fourth argument.
                    IconBridge.Icon(AppUtils.getArrowBack(), "Back", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    // None of the drawn content depends on anything but kind, so when skipping is
                    // allowed the output from the previous pass stays correct as it is.
                    $composer.skipToGroupEnd();
                    break;
                }
            case 1:
                $composer = (Composer) composerArg;
                int $changed2 = ((Number) changedArg).intValue();
                if (($changed2 & 3) != 2 || !$composer.getSkipping()) {
                    // The mask 131070 has every bit from 1 to 16 set and bit 0 clear. Only the
                    // first argument, the string, is marked as given, and each null or zero after
                    // it lines up with a set bit. All the plain-text cases use this same shape.
                    TextBridge.Text("Delete this feedback?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 2:
                $composer = (Composer) composerArg;
                int $changed3 = ((Number) changedArg).intValue();
                if (($changed3 & 3) != 2 || !$composer.getSkipping()) {
                    // Kind 4 draws the identical refresh icon and description. The two kinds are
                    // separate instances with no difference in output.
                    IconBridge.Icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), "Refresh", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 3:
                $composer = (Composer) composerArg;
                int $changed4 = ((Number) changedArg).intValue();
                if (($changed4 & 3) != 2 || !$composer.getSkipping()) {
                    // The library getter builds and caches it
                    ImageVector imageVector = DeleteKt.getDelete(Icons.Filled.INSTANCE);
                    // The call has the same shape as the refresh and back cases. Only the vector
                    // and the description string differ.
                    IconBridge.Icon(imageVector, "Delete feedback", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 4:
                $composer = (Composer) composerArg;
                int $changed5 = ((Number) changedArg).intValue();
                if (($changed5 & 3) != 2 || !$composer.getSkipping()) {
                    IconBridge.Icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), "Refresh", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 5:
                $composer = (Composer) composerArg;
                int $changed6 = ((Number) changedArg).intValue();
                if (($changed6 & 3) != 2 || !$composer.getSkipping()) {
                    // The library getter builds and caches it
                    ImageVector imageVector = SettingsKt.getSettings(Icons.Filled.INSTANCE);
                    // The icon is the same settings vector that kind 19's label names, but this
                    // case draws only the icon, with no text.
                    IconBridge.Icon(imageVector, "Settings", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 6:
                $composer = (Composer) composerArg;
                int $changed7 = ((Number) changedArg).intValue();
                if (($changed7 & 3) != 2 || !$composer.getSkipping()) {
                    // This case uses the same skip test and mask as every other text case, so
                    // changing the string never needs any change to the numeric arguments.
                    TextBridge.Text("Switch account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 7:
                $composer = (Composer) composerArg;
                int $changed8 = ((Number) changedArg).intValue();
                if (($changed8 & 3) != 2 || !$composer.getSkipping()) {
                    // The library getter builds and caches it
                    ImageVector imageVector = LockKt.getLock(Icons.Filled.INSTANCE);
                    // Null is passed as the content description here, unlike the back, refresh,
                    // delete and settings icons, which each pass a string.
                    IconBridge.Icon(imageVector, null, null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 8:
                $composer = (Composer) composerArg;
                int $changed9 = ((Number) changedArg).intValue();
                if (($changed9 & 3) != 2 || !$composer.getSkipping()) {
                    IconBridge.Icon(AppUtils.getArrowBack(), "Back", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 9:
                $composer = (Composer) composerArg;
                int $changed10 = ((Number) changedArg).intValue();
                if (($changed10 & 3) != 2 || !$composer.getSkipping()) {
                    TextBridge.Text("Not encrypted (http). Fine on a home network; use https over the internet.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 10:
                $composer = (Composer) composerArg;
                int $changed11 = ((Number) changedArg).intValue();
                if (($changed11 & 3) != 2 || !$composer.getSkipping()) {
                    // The library getter builds and caches it
                    ImageVector imageVector = WarningKt.getWarning(Icons.Filled.INSTANCE);
                    // The tint comes from the current color scheme's error color, read through
                    // consume, so the icon follows whichever theme is in effect where this content
                    // is placed. The mask drops from 12 to 4 because the fourth argument is now
                    // supplied and only the third, null, stays marked.
                    IconBridge.Icon(imageVector, null, null, ColorSchemeBridge.getError((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), $composer, 48, 4);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 11:
                $composer = (Composer) composerArg;
                int $changed12 = ((Number) changedArg).intValue();
                if (($changed12 & 3) != 2 || !$composer.getSkipping()) {
                    TextBridge.Text("Server address", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 12:
                $composer = (Composer) composerArg;
                int $changed13 = ((Number) changedArg).intValue();
                if (($changed13 & 3) != 2 || !$composer.getSkipping()) {
                    // This draws a fixed literal with the default text mask. Only the string
                    // differs from case 11.
                    TextBridge.Text("https://apps.example.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 13:
                $composer = (Composer) composerArg;
                int $changed14 = ((Number) changedArg).intValue();
                if (($changed14 & 3) != 2 || !$composer.getSkipping()) {
                    TextBridge.Text("Username", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 14:
                $composer = (Composer) composerArg;
                int $changed15 = ((Number) changedArg).intValue();
                if (($changed15 & 3) != 2 || !$composer.getSkipping()) {
                    TextBridge.Text("Access key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 15:
                $composer = (Composer) composerArg;
                int $changed16 = ((Number) changedArg).intValue();
                if (($changed16 & 3) != 2 || !$composer.getSkipping()) {
                    TextBridge.Text("mtas_ak_\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 16:
                $composer = (Composer) composerArg;
                int $changed17 = ((Number) changedArg).intValue();
                if (($changed17 & 3) != 2 || !$composer.getSkipping()) {
                    TextBridge.Text("Allow installing apps", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 17:
                $composer = (Composer) composerArg;
                int $changed18 = ((Number) changedArg).intValue();
                if (($changed18 & 3) != 2 || !$composer.getSkipping()) {
                    // The inner quotes are escaped, so the drawn text shows them literally around
                    // the quoted phrase.
                    TextBridge.Text("Android asks you to allow each app store individually. Turn on \"Allow from this source\" for MTAS, then come back and tap install again.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 18:
                $composer = (Composer) composerArg;
                int $changed19 = ((Number) changedArg).intValue();
                if (($changed19 & 3) != 2 || !$composer.getSkipping()) {
                    TextBridge.Text("Can't install on this device", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 19:
                $composer = (Composer) composerArg;
                int $changed20 = ((Number) changedArg).intValue();
                if (($changed20 & 3) != 2 || !$composer.getSkipping()) {
                    TextBridge.Text("Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 20:
                $composer = (Composer) composerArg;
                int $changed21 = ((Number) changedArg).intValue();
                if (($changed21 & 3) != 2 || !$composer.getSkipping()) {
                    // Kinds 20 and 21 each draw a single string. Any layout that pairs them, such
                    // as a title with a message, happens wherever the two instances are used.
                    TextBridge.Text("Sign out?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 21:
                $composer = (Composer) composerArg;
                int $changed22 = ((Number) changedArg).intValue();
                if (($changed22 & 3) != 2 || !$composer.getSkipping()) {
                    TextBridge.Text("Installed apps stay on the device. You'll need your access key to sign in again.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            case 22:
                $composer = (Composer) composerArg;
                int $changed23 = ((Number) changedArg).intValue();
                if (($changed23 & 3) != 2 || !$composer.getSkipping()) {
                    IconBridge.Icon(AppUtils.getArrowBack(), "Back", null, 0L, $composer, 48, 12);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
            // This case is reached for kind 23 and for any value outside 0 to 22. Unlike the other
            // cases, it draws two texts in one call, each with a style taken from the theme.
            default:
                $composer = (Composer) composerArg;
                int $changed24 = ((Number) changedArg).intValue();
                if (($changed24 & 3) != 2 || !$composer.getSkipping()) {
                    // The typography local is looked up once and then consumed twice, first for
                    // bodyMedium and then for bodySmall.
                    CompositionLocal typography = TypographyKt.getLocalTypography();
                    // This call passes 0 rather than 6 as the first change value. Its mask is
                    // 65534, which sets bits 1 to 15 and clears bits 0 and 16. That marks the
                    // string and the seventeenth argument, the bodyMedium style, as the two
                    // supplied values.
                    TextBridge.Text("MysticTestAppStore 1.0.0 (1)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) $composer.consume(typography)).getBodyMedium(), $composer, 0, 0, 65534);
                    TextStyle bodyStyle = ((Typography) $composer.consume(typography)).getBodySmall();
                    // The mask 65530 clears bits 0, 2 and 16. These match the three supplied
                    // values: the string first, the onSurfaceVariant color third, and bodySmall
                    // seventeenth. The color is read from the color scheme local at draw time.
                    TextBridge.Text("A self-hosted store for test builds. Updates to this app are published through the store itself.", null, ColorSchemeBridge.getOnSurfaceVariant((ColorScheme) $composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, $composer, 6, 0, 65530);
                    break;
                } else {
                    $composer.skipToGroupEnd();
                    break;
                }
        }
        // Unit.INSTANCE is returned whether the case drew its content or skipped to the group end.
        return Unit.INSTANCE;
    }
}
