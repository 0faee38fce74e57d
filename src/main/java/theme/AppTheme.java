package theme;

import composables.Content;
import material.ButtonComponents;
import material.ColorScheme;
import material.ColorSchemeKt;
import material.DynamicColors31;
import material.DynamicScheme;
import material.ThemeProvider;
import runtime.Composer;
import runtime.ScopeUpdate;
import app.changelog.SettingsActionLambda;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import graphics.Color;
import graphics.ColorKt;

/**
 * Material color scheme chosen from night mode, API level and system dynamic colors.
 */
public abstract class AppTheme {
    public static final ColorScheme darkScheme;
    public static final ColorScheme lightScheme;

    static {
        // Fixed schemes used below API 31. They are built once when the class loads.
        long primary = ColorKt.color(4285352703L);
        long unspecified = Color.Unspecified;
        lightScheme = ColorSchemeKt.lightColorScheme(primary, unspecified, ColorKt.color(4293715967L), ColorKt.color(4280423019L), 0L, ColorKt.color(4287515606L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, ColorKt.color(4294374907L), 0L, ColorKt.color(4294374907L), 0L, 0L, 0L, 0L, 0L, 0L, ColorKt.color(4291047755L), 0L, 0L, 0L, 0L, ColorKt.color(4294967295L), 0L, 0L, 0L, 0L, 0L, -1077977136, 15);
        darkScheme = ColorSchemeKt.darkColorScheme(ColorKt.color(4290028287L), ColorKt.color(4280423019L), ColorKt.color(4282067599L), ColorKt.color(4293715967L), 0L, ColorKt.color(4292323583L), 0L, 0L, 0L, 0L, 0L, 0L, 0L, ColorKt.color(4279373849L), 0L, ColorKt.color(4279373849L), 0L, 0L, 0L, 0L, 0L, 0L, ColorKt.color(4294929281L), 0L, 0L, 0L, 0L, ColorKt.color(4279965733L), 0L, 0L, 0L, 0L, 0L, -1077977136, 15);
    }

    /**
     * Composable wrapper that picks a color scheme and provides it to content through
     * MaterialTheme.
     */
    public static final void AppTheme(final Content content, Composer composer, final int i) {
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
                DynamicColors31 dynamicColors = DynamicColors31.INSTANCE;
                // Dark mode uses the dark scheme builders. Light mode uses the light ones.
                if (i$iv != 0) {
                    // The surface container resources used in this branch need API 34.
                    if (Build.VERSION.SDK_INT >= 34) {
                        long primary = dynamicColors.getColor(context$iv, android.R.color.system_primary_dark);
                        long onPrimary = dynamicColors.getColor(context$iv, android.R.color.system_on_primary_dark);
                        long primaryContainer = dynamicColors.getColor(context$iv, android.R.color.system_primary_container_dark);
                        long onPrimaryContainer = dynamicColors.getColor(context$iv, android.R.color.system_on_primary_container_dark);
                        // The inverse primary is taken from the opposite mode's primary.
                        long inversePrimary = dynamicColors.getColor(context$iv, android.R.color.system_primary_light);
                        long secondary = dynamicColors.getColor(context$iv, android.R.color.system_secondary_dark);
                        long onSecondary = dynamicColors.getColor(context$iv, android.R.color.system_on_secondary_dark);
                        long secondaryContainer = dynamicColors.getColor(context$iv, android.R.color.system_secondary_container_dark);
                        long onSecondaryContainer = dynamicColors.getColor(context$iv, android.R.color.system_on_secondary_container_dark);
                        long tertiary = dynamicColors.getColor(context$iv, android.R.color.system_tertiary_dark);
                        long onTertiary = dynamicColors.getColor(context$iv, android.R.color.system_on_tertiary_dark);
                        long tertiaryContainer = dynamicColors.getColor(context$iv, android.R.color.system_tertiary_container_dark);
                        long onTertiaryContainer = dynamicColors.getColor(context$iv, android.R.color.system_on_tertiary_container_dark);
                        long background = dynamicColors.getColor(context$iv, android.R.color.system_background_dark);
                        long onBackground = dynamicColors.getColor(context$iv, android.R.color.system_on_background_dark);
                        long surface = dynamicColors.getColor(context$iv, android.R.color.system_surface_dark);
                        long onSurface = dynamicColors.getColor(context$iv, android.R.color.system_on_surface_dark);
                        long surfaceVariant = dynamicColors.getColor(context$iv, android.R.color.system_surface_variant_dark);
                        long onSurfaceVariant = dynamicColors.getColor(context$iv, android.R.color.system_on_surface_variant_dark);
                        long inverseSurface = dynamicColors.getColor(context$iv, android.R.color.system_primary_dark);
                        long inverseOnSurface = dynamicColors.getColor(context$iv, android.R.color.system_surface_light);
                        long onSurfaceInverse = dynamicColors.getColor(context$iv, android.R.color.system_on_surface_light);
                        long outline = dynamicColors.getColor(context$iv, android.R.color.system_outline_dark);
                        long outlineVariant = dynamicColors.getColor(context$iv, android.R.color.system_outline_variant_dark);
                        long surfaceBright = dynamicColors.getColor(context$iv, android.R.color.system_surface_bright_dark);
                        long surfaceContainer = dynamicColors.getColor(context$iv, android.R.color.system_surface_container_dark);
                        long surfaceContainerHigh = dynamicColors.getColor(context$iv, android.R.color.system_surface_container_high_dark);
                        long surfaceContainerHighest = dynamicColors.getColor(context$iv, android.R.color.system_surface_container_highest_dark);
                        long surfaceContainerLow = dynamicColors.getColor(context$iv, android.R.color.system_surface_container_low_dark);
                        long surfaceContainerLowest = dynamicColors.getColor(context$iv, android.R.color.system_surface_container_lowest_dark);
                        // The trailing arguments are passed to darkColorScheme as they stand.
                        colorScheme$iv = ColorSchemeKt.darkColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, inverseSurface, inverseOnSurface, onSurfaceInverse, 0L, outline, outlineVariant, 0L, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, dynamicColors.getColor(context$iv, android.R.color.system_surface_dim_dark), 331350016, 0);
                    } else {
                        // Between API 31 and 33, the scheme comes from
                        // ButtonComponents.dynamicColors instead of the per-role system resources.
                        DynamicScheme dynamicScheme = ButtonComponents.dynamicColors(context$iv);
                        colorScheme$iv = ColorSchemeKt.darkColorScheme(dynamicScheme.primaryDark, dynamicScheme.onPrimaryDark, dynamicScheme.primaryContainerDark, dynamicScheme.onPrimaryContainerDark, dynamicScheme.primaryLight, dynamicScheme.secondaryDark, dynamicScheme.onSecondaryDark, dynamicScheme.secondaryContainerDark, dynamicScheme.onSecondaryContainerDark, dynamicScheme.tertiaryDark, dynamicScheme.onTertiaryDark, dynamicScheme.tertiaryContainerDark, dynamicScheme.onTertiaryContainerDark, dynamicScheme.backgroundDark, dynamicScheme.onBackgroundDark, dynamicScheme.backgroundDark, dynamicScheme.onBackgroundDark, dynamicScheme.surfaceVariantDark, dynamicScheme.onSurfaceVariantDark, dynamicScheme.primaryDark, dynamicScheme.onBackgroundDark, dynamicScheme.onSurfaceLight, 0L, dynamicScheme.outlineDark, dynamicScheme.surfaceVariantDark, dynamicScheme.commonTone, dynamicScheme.surfaceBrightDark, dynamicScheme.surfaceContainerDark, dynamicScheme.surfaceContainerHighDark, dynamicScheme.surfaceContainerHighestDark, dynamicScheme.surfaceContainerLowDark, dynamicScheme.surfaceContainerLowestDark, dynamicScheme.backgroundDark, 62914560, 0);
                    }
                } else if (Build.VERSION.SDK_INT >= 34) {
                    long primary2 = dynamicColors.getColor(context$iv, android.R.color.system_primary_light);
                    long onPrimary2 = dynamicColors.getColor(context$iv, android.R.color.system_on_primary_light);
                    long primaryContainer2 = dynamicColors.getColor(context$iv, android.R.color.system_primary_container_light);
                    long onPrimaryContainer2 = dynamicColors.getColor(context$iv, android.R.color.system_on_primary_container_light);
                    // The light branch mirrors the dark one. Inverse colors come from the dark
                    // resources.
                    long inversePrimary2 = dynamicColors.getColor(context$iv, android.R.color.system_primary_dark);
                    long secondary2 = dynamicColors.getColor(context$iv, android.R.color.system_secondary_light);
                    long onSecondary2 = dynamicColors.getColor(context$iv, android.R.color.system_on_secondary_light);
                    long secondaryContainer2 = dynamicColors.getColor(context$iv, android.R.color.system_secondary_container_light);
                    long onSecondaryContainer2 = dynamicColors.getColor(context$iv, android.R.color.system_on_secondary_container_light);
                    long tertiary2 = dynamicColors.getColor(context$iv, android.R.color.system_tertiary_light);
                    long onTertiary2 = dynamicColors.getColor(context$iv, android.R.color.system_on_tertiary_light);
                    long tertiaryContainer2 = dynamicColors.getColor(context$iv, android.R.color.system_tertiary_container_light);
                    long onTertiaryContainer2 = dynamicColors.getColor(context$iv, android.R.color.system_on_tertiary_container_light);
                    long background2 = dynamicColors.getColor(context$iv, android.R.color.system_background_light);
                    long onBackground2 = dynamicColors.getColor(context$iv, android.R.color.system_on_background_light);
                    long surface2 = dynamicColors.getColor(context$iv, android.R.color.system_surface_light);
                    long onSurface2 = dynamicColors.getColor(context$iv, android.R.color.system_on_surface_light);
                    long surfaceVariant2 = dynamicColors.getColor(context$iv, android.R.color.system_surface_variant_light);
                    long onSurfaceVariant2 = dynamicColors.getColor(context$iv, android.R.color.system_on_surface_variant_light);
                    long inverseSurface2 = dynamicColors.getColor(context$iv, android.R.color.system_primary_light);
                    long inverseOnSurface2 = dynamicColors.getColor(context$iv, android.R.color.system_surface_dark);
                    long onSurfaceInverse2 = dynamicColors.getColor(context$iv, android.R.color.system_on_surface_dark);
                    long outline2 = dynamicColors.getColor(context$iv, android.R.color.system_outline_light);
                    long outlineVariant2 = dynamicColors.getColor(context$iv, android.R.color.system_outline_variant_light);
                    long surfaceBright2 = dynamicColors.getColor(context$iv, android.R.color.system_surface_bright_light);
                    long surfaceContainer2 = dynamicColors.getColor(context$iv, android.R.color.system_surface_container_light);
                    long surfaceContainerHigh2 = dynamicColors.getColor(context$iv, android.R.color.system_surface_container_high_light);
                    long surfaceContainerHighest2 = dynamicColors.getColor(context$iv, android.R.color.system_surface_container_highest_light);
                    long surfaceContainerLow2 = dynamicColors.getColor(context$iv, android.R.color.system_surface_container_low_light);
                    long surfaceContainerLowest2 = dynamicColors.getColor(context$iv, android.R.color.system_surface_container_lowest_light);
                    colorScheme$iv = ColorSchemeKt.lightColorScheme(primary2, onPrimary2, primaryContainer2, onPrimaryContainer2, inversePrimary2, secondary2, onSecondary2, secondaryContainer2, onSecondaryContainer2, tertiary2, onTertiary2, tertiaryContainer2, onTertiaryContainer2, background2, onBackground2, surface2, onSurface2, surfaceVariant2, onSurfaceVariant2, inverseSurface2, inverseOnSurface2, onSurfaceInverse2, 0L, outline2, outlineVariant2, 0L, surfaceBright2, surfaceContainer2, surfaceContainerHigh2, surfaceContainerHighest2, surfaceContainerLow2, surfaceContainerLowest2, dynamicColors.getColor(context$iv, android.R.color.system_surface_dim_light), 331350016, 0);
                } else {
                    // Below API 34 the light scheme also comes from the helper.
                    DynamicScheme dynamicScheme2 = ButtonComponents.dynamicColors(context$iv);
                    colorScheme$iv = ColorSchemeKt.lightColorScheme(dynamicScheme2.primaryLight, dynamicScheme2.onPrimaryLight, dynamicScheme2.onPrimaryContainerDark, dynamicScheme2.onPrimaryContainerLight, dynamicScheme2.primaryDark, dynamicScheme2.secondaryLight, dynamicScheme2.onSecondaryLight, dynamicScheme2.onSecondaryContainerDark, dynamicScheme2.onSecondaryContainerLight, dynamicScheme2.tertiaryLight, dynamicScheme2.onTertiaryLight, dynamicScheme2.onTertiaryContainerDark, dynamicScheme2.onTertiaryContainerLight, dynamicScheme2.backgroundLight, dynamicScheme2.surfaceContainerLowDark, dynamicScheme2.backgroundLight, dynamicScheme2.surfaceContainerLowDark, dynamicScheme2.onBackgroundDark, dynamicScheme2.surfaceVariantDark, dynamicScheme2.primaryLight, dynamicScheme2.onSurfaceLight, dynamicScheme2.onSurfaceDark, 0L, dynamicScheme2.outlineLight, dynamicScheme2.onSurfaceVariantDark, dynamicScheme2.commonTone, dynamicScheme2.backgroundLight, dynamicScheme2.surfaceContainerLight, dynamicScheme2.surfaceContainerHighLight, dynamicScheme2.onBackgroundDark, dynamicScheme2.surfaceContainerLowLight, dynamicScheme2.surfaceContainerLowestLight, dynamicScheme2.surfaceDimLight, 62914560, 0);
                }
            } else {
                // On API 30 and lower the system palette is never consulted.
                colorScheme$iv = i$iv != 0 ? darkScheme : lightScheme;
            }
            // Content is MaterialTheme's fourth parameter, so its 3 flag bits move from slot 0 to
            // slot 3. For example, bits 1–3 (mask 14) shifted left by 9 land in bits 10–12, and
            // 7168 keeps only those bits.
            ThemeProvider.MaterialTheme(colorScheme$iv, null, null, content, composer, ($dirty2 << 9) & 7168);
        } else {
            // When skipping, the previous scheme and content remain in place.
            composer.skipToGroupEnd();
        }
        // Null when nothing read in this group can trigger a restart.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the caller's original flags, not the computed ones, so a
            // restart evaluates content afresh.
            endRestartGroup.updateBlock = new SettingsActionLambda(i, 1, content);
        }
    }
}
