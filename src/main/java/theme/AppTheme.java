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

/**
 * Material color scheme chosen from night mode, API level and system dynamic colors.
 */
public abstract class AppTheme {
    public static final ColorScheme darkScheme;
    public static final ColorScheme lightScheme;

    static {
        // Fixed schemes used below API 31. They are built once when the class loads.
        long primary = ColorKt.Color(4285352703L);
        lightScheme = ColorSchemeKt.lightColorScheme(primary, ColorKt.Color(4294967295L), ColorKt.Color(4293715967L), ColorKt.Color(4280423019L), 0L, ColorKt.Color(4287515606L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, ColorKt.Color(4294374907L), 0L, ColorKt.Color(4294374907L), 0L, 0L, 0L, 0L, 0L, 0L, ColorKt.Color(4291047755L), 0L, 0L, 0L, 0L, ColorKt.Color(4294967295L), 0L, 0L, 0L, 0L, 0L, -1077977136, 15);
        darkScheme = ColorSchemeKt.darkColorScheme(ColorKt.Color(4290028287L), ColorKt.Color(4280423019L), ColorKt.Color(4282067599L), ColorKt.Color(4293715967L), 0L, ColorKt.Color(4292323583L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, ColorKt.Color(4279373849L), 0L, ColorKt.Color(4279373849L), 0L, 0L, 0L, 0L, 0L, 0L, ColorKt.Color(4294929281L), 0L, 0L, 0L, 0L, ColorKt.Color(4279965733L), 0L, 0L, 0L, 0L, 0L, -1077977136, 15);
    }

    /**
     * Composable wrapper that picks a color scheme and provides it to content through
     * MaterialTheme.
     */
    public static final void AppTheme(final Function2 content, Composer composer, final int i) {
        final ColorScheme colorScheme$iv;
        composer.startRestartGroup(-1272790206);
        int $dirty = i;
        // Content's changed bits are computed here only when the caller left them undecided.
        // Otherwise the caller's bits are kept.
        if ((i & 6) == 0) {
            $dirty |= composer.changed(content) ? 4 : 2;
        }
        int $dirty2 = $dirty;
        // Skipping is allowed only when content is known unchanged and the composer permits
        // skipping. Otherwise the scheme is chosen again.
        if (($dirty2 & 3) != 2 || !composer.getSkipping()) {
            Object configuration$iv = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // 1 when the night-mode bits of uiMode are set
            int i$iv = (((Configuration) configuration$iv).uiMode & 48) == 32 ? 1 : 0;
            // The context is used only for dynamic color lookups.
            Context context$iv = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Dynamic colors need API 31. Older devices get the fixed schemes.
            if (Build.VERSION.SDK_INT >= 31) {
                // Dark mode uses the dark scheme builders. Light mode uses the light ones.
                if (i$iv != 0) {
                    // The surface container resources used in this branch need API 34.
                    if (Build.VERSION.SDK_INT >= 34) {
                        colorScheme$iv = DynamicTonalPaletteKt.dynamicDarkColorScheme(context$iv);
                    } else {
                        // Between API 31 and 33, the scheme comes from
                        // DynamicTonalPaletteKt.dynamicTonalPalette instead of the per-role system resources.
                        TonalPalette dynamicScheme = DynamicTonalPaletteKt.dynamicTonalPalette(context$iv);
                        colorScheme$iv = ColorSchemeKt.darkColorScheme(TonalPaletteBridge.getPrimary80(dynamicScheme), TonalPaletteBridge.getPrimary20(dynamicScheme), TonalPaletteBridge.getPrimary30(dynamicScheme), TonalPaletteBridge.getPrimary90(dynamicScheme), TonalPaletteBridge.getPrimary40(dynamicScheme), TonalPaletteBridge.getSecondary80(dynamicScheme), TonalPaletteBridge.getSecondary20(dynamicScheme), TonalPaletteBridge.getSecondary30(dynamicScheme), TonalPaletteBridge.getSecondary90(dynamicScheme), TonalPaletteBridge.getTertiary80(dynamicScheme), TonalPaletteBridge.getTertiary20(dynamicScheme), TonalPaletteBridge.getTertiary30(dynamicScheme), TonalPaletteBridge.getTertiary90(dynamicScheme), TonalPaletteBridge.getNeutralVariant6(dynamicScheme), TonalPaletteBridge.getNeutralVariant90(dynamicScheme), TonalPaletteBridge.getNeutralVariant6(dynamicScheme), TonalPaletteBridge.getNeutralVariant90(dynamicScheme), TonalPaletteBridge.getNeutralVariant30(dynamicScheme), TonalPaletteBridge.getNeutralVariant80(dynamicScheme), TonalPaletteBridge.getPrimary80(dynamicScheme), TonalPaletteBridge.getNeutralVariant90(dynamicScheme), TonalPaletteBridge.getNeutralVariant20(dynamicScheme), 0L, TonalPaletteBridge.getNeutralVariant60(dynamicScheme), TonalPaletteBridge.getNeutralVariant30(dynamicScheme), TonalPaletteBridge.getNeutralVariant0(dynamicScheme), TonalPaletteBridge.getNeutralVariant24(dynamicScheme), TonalPaletteBridge.getNeutralVariant12(dynamicScheme), TonalPaletteBridge.getNeutralVariant17(dynamicScheme), TonalPaletteBridge.getNeutralVariant22(dynamicScheme), TonalPaletteBridge.getNeutralVariant10(dynamicScheme), TonalPaletteBridge.getNeutralVariant4(dynamicScheme), TonalPaletteBridge.getNeutralVariant6(dynamicScheme), 62914560, 0);
                    }
                } else if (Build.VERSION.SDK_INT >= 34) {
                    colorScheme$iv = DynamicTonalPaletteKt.dynamicLightColorScheme(context$iv);
                } else {
                    // Below API 34 the light scheme also comes from the helper.
                    TonalPalette dynamicScheme2 = DynamicTonalPaletteKt.dynamicTonalPalette(context$iv);
                    colorScheme$iv = ColorSchemeKt.lightColorScheme(TonalPaletteBridge.getPrimary40(dynamicScheme2), TonalPaletteBridge.getPrimary100(dynamicScheme2), TonalPaletteBridge.getPrimary90(dynamicScheme2), TonalPaletteBridge.getPrimary10(dynamicScheme2), TonalPaletteBridge.getPrimary80(dynamicScheme2), TonalPaletteBridge.getSecondary40(dynamicScheme2), TonalPaletteBridge.getSecondary100(dynamicScheme2), TonalPaletteBridge.getSecondary90(dynamicScheme2), TonalPaletteBridge.getSecondary10(dynamicScheme2), TonalPaletteBridge.getTertiary40(dynamicScheme2), TonalPaletteBridge.getTertiary100(dynamicScheme2), TonalPaletteBridge.getTertiary90(dynamicScheme2), TonalPaletteBridge.getTertiary10(dynamicScheme2), TonalPaletteBridge.getNeutralVariant98(dynamicScheme2), TonalPaletteBridge.getNeutralVariant10(dynamicScheme2), TonalPaletteBridge.getNeutralVariant98(dynamicScheme2), TonalPaletteBridge.getNeutralVariant10(dynamicScheme2), TonalPaletteBridge.getNeutralVariant90(dynamicScheme2), TonalPaletteBridge.getNeutralVariant30(dynamicScheme2), TonalPaletteBridge.getPrimary40(dynamicScheme2), TonalPaletteBridge.getNeutralVariant20(dynamicScheme2), TonalPaletteBridge.getNeutralVariant95(dynamicScheme2), 0L, TonalPaletteBridge.getNeutralVariant50(dynamicScheme2), TonalPaletteBridge.getNeutralVariant80(dynamicScheme2), TonalPaletteBridge.getNeutralVariant0(dynamicScheme2), TonalPaletteBridge.getNeutralVariant98(dynamicScheme2), TonalPaletteBridge.getNeutralVariant94(dynamicScheme2), TonalPaletteBridge.getNeutralVariant92(dynamicScheme2), TonalPaletteBridge.getNeutralVariant90(dynamicScheme2), TonalPaletteBridge.getNeutralVariant96(dynamicScheme2), TonalPaletteBridge.getNeutralVariant100(dynamicScheme2), TonalPaletteBridge.getNeutralVariant87(dynamicScheme2), 62914560, 0);
                }
            } else {
                // On API 30 and lower the system palette is never consulted.
                colorScheme$iv = i$iv != 0 ? darkScheme : lightScheme;
            }
            // Content is MaterialTheme's fourth parameter, so its 3 flag bits move from slot 0 to
            // slot 3. For example, bits 1–3 (mask 14) shifted left by 9 land in bits 10–12, and
            // 7168 keeps only those bits.
            MaterialThemeKt.MaterialTheme(colorScheme$iv, null, null, content, composer, ($dirty2 << 9) & 7168, 6);
        } else {
            // When skipping, the previous scheme and content remain in place.
            composer.skipToGroupEnd();
        }
        // Null when nothing read in this group can trigger a restart.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the caller's original flags, not the computed ones, so a
            // restart evaluates content afresh.
            endRestartGroup.updateScope(new SettingsActionLambda(i, 1, content));
        }
    }
}
