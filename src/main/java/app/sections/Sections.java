package app.sections;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.api.AppSummary;
import app.changelog.BuildInfoCard;
import app.changelog.ButtonComposable;
import app.changelog.TextComposable;
import app.changelog.UpdateViewModel;
import app.changelog.ViewModelArgCallback;
import app.download.InstalledApp;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Cards of the app list: AppCard (one shared app, opening its details on click) and InfoRow (a
 * titled message with one text-button action, for notices and errors).
 */
public final class Sections {
    private Sections() {
    }

    /**
     * The app's card: a click opens its detail screen; the body is BuildInfoCard with the app's
     * latest release and the installed copy, if any. busy (a task runs for the app) hides the
     * action button.
     */
    public static final void AppCard(AppSummary app, UpdateViewModel viewModel, boolean busy, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-589263361);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= composer.changed(app) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= composer.changed(busy) ? 256 : 128;
        }
        if ((dirty & 147) != 146 || !composer.getSkipping()) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String packageName = app.packageName;
            // The installed copy, read from the view model's scan of installed packages.
            InstalledApp installed = (InstalledApp) ((Map) viewModel.installedApps.getValue()).get(packageName);
            composer.startReplaceGroup(-589258014);
            boolean invalid = composer.changedInstance(viewModel) | composer.changed(packageName);
            Object action = composer.rememberedValue();
            if (invalid || action == Composer.Companion.getEmpty()) {
                action = new ViewModelArgCallback(viewModel, 0, packageName);
                composer.updateRememberedValue(action);
            }
            Function0 onClick = (Function0) action;
            composer.endReplaceGroup();
            CardKt.Card(onClick, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-589250720, true, new BuildInfoCard(app, viewModel, app.latest, busy, installed, context), composer, 54), composer, 100663344, 252);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonComposable(app, viewModel, busy, $changed));
        }
    }

    /** A card with title, message and one TextButton labelled action that calls onAction. */
    public static final void InfoRow(String title, String message, String action, Function0 onAction, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(1133046219);
        int dirty = $changed;
        if (($changed & 6) == 0) {
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            dirty |= composer.changed(message) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= composer.changed(action) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            CardKt.Card(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1133051690, true, new InfoRowContent(title, message, action, onAction), composer, 54), composer, 196614, 30);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextComposable(title, message, action, onAction, $changed));
        }
    }
}
