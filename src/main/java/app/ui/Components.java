/*
 * Small composables and formatting helpers shared by the list and detail screens. Each composable
 * opens a restartable group, compares its parameters through the Composer, skips when nothing
 * changed, and registers a restart lambda carrying the same arguments so Compose can re-run it
 * alone. AppIcon keeps a bitmap state per icon URL and starts a launched effect, given the app,
 * the view model and that state, to load it. TaskRow picks its card colours from the task's state.
 * formatDate and formatSize are plain functions that also work outside composition.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;

import app.api.AppSummary;
import app.changelog.ActionButtonComposable;
import app.changelog.ButtonSlot;
import app.changelog.ElevationLambda;
import app.changelog.LabelComposable;
import app.changelog.RowComposable;
import app.changelog.StatusComposable;
import app.changelog.UpdateViewModel;
import app.download.InstallTask;
import app.download.MessageState;

import bridges.BackgroundBridge;
import bridges.CardDefaultsBridge;
import bridges.ColorSchemeBridge;
import bridges.ImageBridge;
import bridges.SizeBridge;
import bridges.SurfaceBridge;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.FormatStyle;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Small shared composables of the app list and detail screens, written against the Composer API:
 * AppIcon, ActionButton, Badge, TaskRow and LoadingIndicator, plus the date and size formats.
 */
public final class Components {
    private Components() {
    }

    /**
     * The app's icon, rounded, once loaded; until then (or without an icon) the first letter of
     * the name on a tonal box. size is in dp, 48 by default.
     */
    public static final void AppIcon(AppSummary app, UpdateViewModel viewModel, float size, Composer $composer, int $changed, int $default) {
        Composer composer = $composer.startRestartGroup(-1457210034);
        int dirty = $changed;
        // A defaulted parameter is marked static (6); otherwise, unless the caller already
        // supplied its bits, changed sets 4 for a new value and 2 for the same one.
        if (($default & 1) != 0) {
            dirty |= 6;
        } else if (($changed & 6) == 0) {
            dirty |= composer.changed(app) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 384) == 0) {
            dirty |= composer.changed(size) ? 256 : 128;
        }
        // The body is skipped only when every slot reads same (2, 16 and 128) and bit 0 is clear,
        // which together equal 146.
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (($default & 4) != 0) {
                // The default is applied inside the body, so the restart lambda still receives the
                // caller's $default and applies it again.
                size = 48;
            }
            Object empty = Composer.Companion.getEmpty();
            String iconUrl = app.iconUrl;
            // A new icon URL starts again from no bitmap.
            composer.startReplaceGroup(-1457207329);
            boolean urlChanged = composer.changed(iconUrl);
            Object remembered = composer.rememberedValue();
            if (urlChanged || remembered == empty) {
                // Under this policy, writing a value equal to the current one does not invalidate
                // readers.
                remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState bitmapState = (MutableState) remembered;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1457203044);
            // The effect lambda is rebuilt when the app, the view model or the state instance
            // changes, so it always writes into the state this composition reads.
            boolean effectChanged = composer.changed(app) | composer.changedInstance(viewModel) | composer.changed(bitmapState);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new IconLoadEffect(app, viewModel, bitmapState, null);
                composer.updateRememberedValue(effect);
            }
            composer.endReplaceGroup();
            // The effect is keyed on iconUrl alone: a new URL cancels the running load and starts
            // the remembered lambda again, while a new lambda from a changed app or view model
            // does not restart it.
            EffectsKt.LaunchedEffect(iconUrl, (Function2) effect, composer, 0);
            Shape shape = RoundedCornerShapeKt.RoundedCornerShape(22);
            Modifier sized = SizeBridge.size(Modifier.Companion, size);
            // Reading bitmapState here subscribes this group, so the effect's write swaps the
            // placeholder for the image.
            ImageBitmap bitmap = (ImageBitmap) bitmapState.getValue();
            if (bitmap != null) {
                composer.startReplaceGroup(-1457196171);
                ImageBridge.Image(bitmap, app.name, ClipKt.clip(sized, shape), null, ContentScale.Companion.getCrop(), 0.0f, null, 0, composer, 24576, 232);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1457190516);
                // offsetByCodePoints takes a whole code point, so a name that starts with a
                // surrogate pair is not split in half; for example "maps" shows "M".
                String name = app.name;
                // The first character of the name, upper-cased; an empty name shows "?".
                String letter = name.isEmpty() ? "?" : name.substring(0, name.offsetByCodePoints(0, 1)).toUpperCase(Locale.ROOT);
                ColorScheme colors = composer.consume(ColorSchemeKt.getLocalColorScheme());
                // The letter surface gets the same size and shape as the image, so swapping one
                // for the other does not shift the layout.
                SurfaceBridge.Surface(sized, shape, ColorSchemeBridge.getSecondaryContainer(colors), ColorSchemeBridge.getOnSecondaryContainer(colors), 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1457185190, true, new ComponentSlot(letter, 1), composer, 54), composer, 12582912, 112);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda receives the original $changed and $default, so a scoped
        // recomposition repeats the same default handling.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusComposable(app, viewModel, size, $changed, $default));
        }
    }

    /**
     * A Button (primary) or FilledTonalButton with a one-line label; fillWidth stretches it to the
     * available width.
     */
    public static final void ActionButton(String text, boolean primary, boolean fillWidth, Function0 onClick, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(1409811907);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= composer.changed(text) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= composer.changed(primary) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= composer.changed(fillWidth) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            // Without fillWidth, the plain Modifier leaves the button at its content width.
            Modifier modifier = fillWidth ? SizeKt.fillMaxWidth(Modifier.Companion, 1.0f) : Modifier.Companion;
            if (primary) {
                composer.startReplaceGroup(1409815610);
                // (dirty >> 9) & 14 moves onClick's change bits from slot 3 (bits 10 to 12) into
                // slot 0, since onClick is Button's first parameter; 805306368 marks the content
                // lambda in slot 9 as static.
                ButtonKt.Button(onClick, modifier, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1409817330, true, new ButtonSlot(text, 0), composer, 54), composer, ((dirty >> 9) & 14) | 805306368, 508);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1409821179);
                ButtonKt.FilledTonalButton(onClick, modifier, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1409822899, true, new ButtonSlot(text, 1), composer, 54), composer, ((dirty >> 9) & 14) | 805306368, 508);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonComposable(text, primary, fillWidth, onClick, $changed));
        }
    }

    /**
     * A small rounded label. Colours default ($default bits 2 and 4) to the theme's
     * secondaryContainer and onSecondaryContainer.
     */
    public static final void Badge(String text, long containerColor, long contentColor, Composer $composer, int $changed, int $default) {
        Composer composer = $composer.startRestartGroup(-1904146417);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= composer.changed(text) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            // A defaulted colour is reported as unchanged (16 or 128); its real value is known
            // only after the defaults step below.
            dirty |= (($default & 2) == 0 && composer.changed(containerColor)) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= (($default & 4) == 0 && composer.changed(contentColor)) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            composer.startDefaults();
            // Bit 0 of $changed set means the caller already resolved the defaults; otherwise, or
            // when the defaults are invalid, the theme colours are read now.
            if (($changed & 1) == 0 || composer.getDefaultsInvalid()) {
                ColorScheme colors = composer.consume(ColorSchemeKt.getLocalColorScheme());
                if (($default & 2) != 0) {
                    containerColor = ColorSchemeBridge.getSecondaryContainer(colors);
                    // Clears slot 1 (bits 4 to 6), because this colour came from the theme rather
                    // than the caller and its change state is unknown.
                    dirty &= -113;
                }
                if (($default & 4) != 0) {
                    contentColor = ColorSchemeBridge.getOnSecondaryContainer(colors);
                    // Likewise clears slot 2 (bits 7 to 9) for the content colour.
                    dirty &= -897;
                }
            } else {
                // The defaults group is skipped, so the colours keep the values passed in, and
                // only the change bits are cleared as above.
                composer.skipToGroupEnd();
                if (($default & 2) != 0) {
                    dirty &= -113;
                }
                if (($default & 4) != 0) {
                    dirty &= -897;
                }
            }
            composer.endDefaults();
            // The two shifts move the colours' change bits from slots 1 and 2 here to Surface's
            // slots 2 and 3; 12582918 marks the modifier in slot 0 and the content in slot 7 as
            // static.
            SurfaceBridge.Surface(Modifier.Companion, RoundedCornerShapeKt.RoundedCornerShape(50), containerColor, contentColor, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1904139062, true, new ComponentSlot(text, 0), composer, 54), composer, 12582918 | ((dirty << 3) & 896) | ((dirty << 3) & 7168), 112);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelComposable(text, containerColor, contentColor, $changed, $default));
        }
    }

    /**
     * An ISO-8601 time as a medium date in the device's zone and locale, e.g. "Mar 4, 2025"; a bare
     * date is formatted as it is; text that parses as neither is returned as given (null as "").
     */
    public static final String formatDate(String iso) {
        if (iso == null) {
            return "";
        }
        DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM);
        try {
            // OffsetDateTime.parse needs an offset, as in "2025-03-04T23:30:00Z"; converting to
            // the device zone first can change the day, so in UTC+2 that prints as Mar 5, 2025.
            return formatter.format(OffsetDateTime.parse(iso).atZoneSameInstant(ZoneId.systemDefault()).toLocalDate());
        } catch (DateTimeParseException notDateTime) {
            try {
                // A plain date such as "2025-03-04" has no zone, so it is shown as that day
                // without conversion.
                return formatter.format(LocalDate.parse(iso));
            } catch (DateTimeParseException notDate) {
                return iso;
            }
        }
    }

    /** A byte count for people, in decimal units: "512 B", "48.2 KB", "12.3 MB", "1.1 GB". */
    public static final String formatSize(long bytes) {
        // Below 1000 the raw count is shown with no decimal, e.g. "999 B"; negative counts also
        // land here.
        if (bytes < 1000) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = bytes;
        int unit = -1;
        // Each pass divides by 1000 and moves up one unit; the loop stops below 999.95 or at TB,
        // the last unit. The 999.95 bound keeps %.1f from printing "1000.0 KB": 999960 bytes is
        // 999.96 KB, so it goes on to 0.99996 MB and prints "1.0 MB".
        do {
            value /= 1000.0;
            unit++;
        } while (value >= 999.95 && unit < units.length - 1);
        // Locale.ROOT keeps the decimal separator a dot whatever the device locale.
        return String.format(Locale.ROOT, "%.1f %s", value, units[unit]);
    }

    /**
     * The card of one install task: its app and version, its state (a progress bar while
     * downloading, an indeterminate bar while installing or uninstalling, the message of a
     * failure) and the one button the state offers (Cancel, Continue or Dismiss).
     */
    public static final void TaskRow(InstallTask task, UpdateViewModel viewModel, Modifier modifier, Composer $composer, int $changed, int $default) {
        Composer composer = $composer.startRestartGroup(660174139);
        int dirty = $changed;
        if (($default & 1) != 0) {
            dirty |= 6;
        } else if (($changed & 6) == 0) {
            dirty |= composer.changed(task) ? 4 : 2;
        }
        if (($default & 2) != 0) {
            dirty |= 48;
        } else if (($changed & 48) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 384;
        } else if (($changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            if (($default & 4) != 0) {
                modifier = Modifier.Companion;
            }
            // The caller's modifier, or Modifier itself when defaulted, is stretched to full
            // width.
            Modifier cardModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            // The content lambda is built once and used by both card branches, so the error card
            // and the normal card show the same TaskCardContent.
            Function3 content = (Function3) ComposableLambdaKt.rememberComposableLambda(660180410, true, new TaskCardContent(task, viewModel), composer, 54);
            // A failed task's card takes the error container colour; the others keep the default.
            if (task.state instanceof MessageState) {
                composer.startReplaceGroup(660183313);
                // Only the container colour is overridden; the zeros and the mask 14 leave the
                // other three colours at their card defaults.
                CardColors colors = CardDefaultsBridge.cardColors(ColorSchemeBridge.getErrorContainer(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 0L, 0L, composer, 0, 14);
                // 26 marks shape, elevation and border as defaulted, while the modifier and
                // colours are passed; 196608 flags the content lambda in slot 5 as static.
                CardKt.Card(cardModifier, null, colors, null, null, content, composer, 196608, 26);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(660187025);
                CardKt.Card(cardModifier, null, null, null, null, content, composer, 196608, 30);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The resolved modifier, which is Modifier itself when defaulted, is handed to the restart
        // lambda.
        Modifier restartModifier = modifier;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowComposable(task, viewModel, restartModifier, $changed, $default));
        }
    }

    /** The app mark: one solid rounded shape in the theme's primary colour, size dp wide. */
    public static final void LoadingIndicator(float size, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-1172946733);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= composer.changed(size) ? 4 : 2;
        }
        // With a single parameter the slot mask is 3, and a value of 2 means size is unchanged.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            long primary = ColorSchemeBridge.getPrimary(composer.consume(ColorSchemeKt.getLocalColorScheme()));
            // size comes before background, so the coloured shape fills exactly size by size.
            Modifier mark = BackgroundBridge.background(SizeBridge.size(Modifier.Companion, size), primary, RoundedCornerShapeKt.RoundedCornerShape(28));
            // A Spacer draws nothing itself, so the whole mark is the background modifier.
            SpacerKt.Spacer(mark, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ElevationLambda(size, $changed));
        }
    }
}
