/*
 * Chooses a Material color scheme from the night-mode bits of the current configuration and the
 * device API level, then renders content inside MaterialTheme with that scheme. On API 34 and up
 * it takes the platform's dynamic scheme directly. On API 31 to 33 it assembles a scheme from
 * tones of the dynamic tonal palette. Below 31 it falls back to two fixed schemes that are built
 * once when the class loads. It follows the Compose restart-group pattern, so it can skip work
 * when content is unchanged and can be re-run on its own later.
 */
package theme;

import kotlin.jvm.functions.Function2;
import androidx.compose.material3.DynamicTonalPaletteKt;
import androidx.compose.material3.ColorScheme;
import material.ColorSchemeKt;
import androidx.compose.material3.TonalPalette;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import bridges.TonalPaletteBridge;
import app.changelog.SettingsActionLambda;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AppTheme {
    /**
     * These fallback schemes are created in the static initializer, shared by every call, and read
     * only on devices below API 31.
     */
    public static final ColorScheme darkScheme;
    public static final ColorScheme lightScheme;

    static {
        long primary = ColorKt.Color(4285352703L);
        // The two schemes are built from separate literals, so editing one does not change the
        // other.
        lightScheme = ColorSchemeKt.lightColorScheme(primary, ColorKt.Color(4294967295L), ColorKt.Color(4293715967L), ColorKt.Color(4280423019L), 0L, ColorKt.Color(4287515606L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, ColorKt.Color(4294374907L), 0L, ColorKt.Color(4294374907L), 0L, 0L, 0L, 0L, 0L, 0L, ColorKt.Color(4291047755L), 0L, 0L, 0L, 0L, ColorKt.Color(4294967295L), 0L, 0L, 0L, 0L, 0L, -1077977136, 15);
        darkScheme = ColorSchemeKt.darkColorScheme(ColorKt.Color(4290028287L), ColorKt.Color(4280423019L), ColorKt.Color(4282067599L), ColorKt.Color(4293715967L), 0L, ColorKt.Color(4292323583L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, ColorKt.Color(4279373849L), 0L, ColorKt.Color(4279373849L), 0L, 0L, 0L, 0L, 0L, 0L, ColorKt.Color(4294929281L), 0L, 0L, 0L, 0L, ColorKt.Color(4279965733L), 0L, 0L, 0L, 0L, 0L, -1077977136, 15);
    }

    /**
     * $changed carries the caller's change bits. Only bit 0 and the content slot, masked by 6, are
     * examined here.
     */
    public static final void AppTheme(final Function2 content, Composer composer, final int $changed) {
        final ColorScheme colorScheme;
        composer.startRestartGroup(-1272790206);
        int $dirty = $changed;
        // When the caller left the content slot empty, the composer compares content with its last
        // value. It records 4 if content changed and 2 if it is the same.
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(content) ? 4 : 2;
        }
        // The body is skipped only when content is marked as the same (dirty & 3 equals 2) and the
        // composer allows skipping. For example, $dirty 4 gives 0 and the body runs, while $dirty
        // 2 gives 2 and the body may be skipped.
        if (($dirty & 3) != 2 || !composer.getSkipping()) {
            // Reading the configuration through the composition local ties this scope to
            // configuration changes, such as a switch into night mode.
            Object configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // 1 when the night-mode bits of uiMode are set
            int darkTheme = (((Configuration) configuration).uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES ? 1 : 0;
            // The context is needed only by the dynamic palette and scheme functions below.
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // API 31 (S) is the lowest level at which the dynamic branches run.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (darkTheme != 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        colorScheme = DynamicTonalPaletteKt.dynamicDarkColorScheme(context);
                    } else {
                        // Between API 31 and 33, the scheme comes from
                        // DynamicTonalPaletteKt.dynamicTonalPalette instead of the per-role system resources.
                        TonalPalette palette = DynamicTonalPaletteKt.dynamicTonalPalette(context);
                        // Every color here is a tone from the palette read just above, except for
                        // a single 0L. Some getters, such as primary80 and neutralVariant6, fill
                        // more than one position, so changing one role means checking each
                        // position that uses it.
                        colorScheme = ColorSchemeKt.darkColorScheme(TonalPaletteBridge.getPrimary80(palette), TonalPaletteBridge.getPrimary20(palette), TonalPaletteBridge.getPrimary30(palette), TonalPaletteBridge.getPrimary90(palette), TonalPaletteBridge.getPrimary40(palette), TonalPaletteBridge.getSecondary80(palette), TonalPaletteBridge.getSecondary20(palette), TonalPaletteBridge.getSecondary30(palette), TonalPaletteBridge.getSecondary90(palette), TonalPaletteBridge.getTertiary80(palette), TonalPaletteBridge.getTertiary20(palette), TonalPaletteBridge.getTertiary30(palette), TonalPaletteBridge.getTertiary90(palette), TonalPaletteBridge.getNeutralVariant6(palette), TonalPaletteBridge.getNeutralVariant90(palette), TonalPaletteBridge.getNeutralVariant6(palette), TonalPaletteBridge.getNeutralVariant90(palette), TonalPaletteBridge.getNeutralVariant30(palette), TonalPaletteBridge.getNeutralVariant80(palette), TonalPaletteBridge.getPrimary80(palette), TonalPaletteBridge.getNeutralVariant90(palette), TonalPaletteBridge.getNeutralVariant20(palette), 0L, TonalPaletteBridge.getNeutralVariant60(palette), TonalPaletteBridge.getNeutralVariant30(palette), TonalPaletteBridge.getNeutralVariant0(palette), TonalPaletteBridge.getNeutralVariant24(palette), TonalPaletteBridge.getNeutralVariant12(palette), TonalPaletteBridge.getNeutralVariant17(palette), TonalPaletteBridge.getNeutralVariant22(palette), TonalPaletteBridge.getNeutralVariant10(palette), TonalPaletteBridge.getNeutralVariant4(palette), TonalPaletteBridge.getNeutralVariant6(palette), 62914560, 0);
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // On API 34 and up in light mode, the platform's dynamic light scheme is used
                    // as is.
                    colorScheme = DynamicTonalPaletteKt.dynamicLightColorScheme(context);
                } else {
                    TonalPalette palette = DynamicTonalPaletteKt.dynamicTonalPalette(context);
                    // This is the light counterpart of the API 31 to 33 dark path. It reads the
                    // same kind of palette but uses different tones.
                    colorScheme = ColorSchemeKt.lightColorScheme(TonalPaletteBridge.getPrimary40(palette), TonalPaletteBridge.getPrimary100(palette), TonalPaletteBridge.getPrimary90(palette), TonalPaletteBridge.getPrimary10(palette), TonalPaletteBridge.getPrimary80(palette), TonalPaletteBridge.getSecondary40(palette), TonalPaletteBridge.getSecondary100(palette), TonalPaletteBridge.getSecondary90(palette), TonalPaletteBridge.getSecondary10(palette), TonalPaletteBridge.getTertiary40(palette), TonalPaletteBridge.getTertiary100(palette), TonalPaletteBridge.getTertiary90(palette), TonalPaletteBridge.getTertiary10(palette), TonalPaletteBridge.getNeutralVariant98(palette), TonalPaletteBridge.getNeutralVariant10(palette), TonalPaletteBridge.getNeutralVariant98(palette), TonalPaletteBridge.getNeutralVariant10(palette), TonalPaletteBridge.getNeutralVariant90(palette), TonalPaletteBridge.getNeutralVariant30(palette), TonalPaletteBridge.getPrimary40(palette), TonalPaletteBridge.getNeutralVariant20(palette), TonalPaletteBridge.getNeutralVariant95(palette), 0L, TonalPaletteBridge.getNeutralVariant50(palette), TonalPaletteBridge.getNeutralVariant80(palette), TonalPaletteBridge.getNeutralVariant0(palette), TonalPaletteBridge.getNeutralVariant98(palette), TonalPaletteBridge.getNeutralVariant94(palette), TonalPaletteBridge.getNeutralVariant92(palette), TonalPaletteBridge.getNeutralVariant90(palette), TonalPaletteBridge.getNeutralVariant96(palette), TonalPaletteBridge.getNeutralVariant100(palette), TonalPaletteBridge.getNeutralVariant87(palette), 62914560, 0);
                }
            } else {
                // Below API 31 no dynamic color is read. Night mode picks between the two static
                // schemes.
                colorScheme = darkTheme != 0 ? darkScheme : lightScheme;
            }
            // ($dirty << 9) & 7168 moves content's change bits from bits 1-3 up to bits 10-12,
            // which is the slot for MaterialTheme's fourth parameter. For example, 4 << 9 gives
            // 2048. The default mask 6 marks the second and third arguments, passed as null, as
            // defaulted.
            MaterialThemeKt.MaterialTheme(colorScheme, null, null, content, composer, ($dirty << 9) & 7168, 6);
        } else {
            // When skipping, the composer keeps what this group emitted last time.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs to restart this scope. Otherwise the
        // lambda built from the original $changed and content lets Compose re-run this function by
        // itself.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingsActionLambda($changed, 1, content));
        }
    }
}
