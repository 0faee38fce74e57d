/*
 * Draws the app list as one restartable composable function. It reads the view model's state,
 * derives a sorted list and an update count, and sets up a permission launcher whose prompt runs
 * in a launched effect. Remembered values sit in three replace groups, and each is rebuilt only
 * when its inputs change. The Scaffold receives the results through two remembered composable
 * lambdas. When Compose skips the body, nothing is read, and the restart scope calls show again
 * with the same view model.
 */
package records;

import android.content.Context;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.api.AppSummary;
import app.api.Release;
import app.changelog.BuildComparator;
import app.changelog.NotificationPromptEffect;
import app.changelog.ScreenContent;
import app.changelog.SectionComposable;
import app.changelog.SettingsScreenLambda;
import app.changelog.UpdateViewModel;
import app.download.InstalledApp;

import bridges.ScaffoldBridge;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The app list screen: a Scaffold with the list's top bar (SettingsScreenLambda 2) and, as its
 * body, ScreenContent's pull-to-refresh list of the shared apps, those with an update first and
 * then by name, with the install tasks and the count of available updates. On Android 13 and
 * later it asks once for the notification permission.
 */
public final class MainScreenUi {
    private MainScreenUi() {
    }

    public static final void show(UpdateViewModel viewModel, Composer $composer, int $changed) {
        Composer composer = $composer.startRestartGroup(-1914093406);
        int dirty = $changed;
        // The caller gave no change information for viewModel, so it is compared here: 4 means a
        // different instance and 2 the same one. For example, $changed = 0 with the same instance
        // gives dirty = 2.
        if (($changed & 6) == 0) {
            dirty |= composer.changedInstance(viewModel) ? 4 : 2;
        }
        // The body runs unless viewModel is unchanged and the composer allows skipping; with dirty
        // = 2 and skipping on, only skipToGroupEnd runs.
        if ((dirty & 3) != 2 || !composer.getSkipping()) {
            Object empty = Composer.Companion.getEmpty();
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            State tasks = FlowExtKt.collectAsStateWithLifecycle(viewModel.getTasks(), (LifecycleOwner) null, null, null, composer, 0, 7);
            List apps = (List) viewModel.getApps().getValue();
            Map installed = (Map) viewModel.installedApps.getValue();
            composer.startReplaceGroup(-1914087735);
            // The non-short-circuit | makes both changed calls run every time; the composer checks
            // its stored slots in order, so skipping one would shift the later slots.
            boolean listChanged = composer.changed(apps) | composer.changed(installed);
            Object sorted = composer.rememberedValue();
            if (listChanged || sorted == empty) {
                // Apps with an update first, then by name regardless of case.
                sorted = CollectionsKt.sortedWith(apps, new BuildComparator(1, new BuildComparator(0, installed)));
                composer.updateRememberedValue(sorted);
            }
            composer.endReplaceGroup();
            // An update counts only for an installed app whose latest release has a higher
            // versionCode than the installed one.
            int updateCount = 0;
            // This count is recomputed on every run of the body, unlike the sorted list. For
            // example, a latest versionCode of 12 over an installed 10 counts one, while equal
            // codes or a missing install count none.
            for (Object item : apps) {
                AppSummary app = (AppSummary) item;
                Release latest = app.latest;
                InstalledApp installedApp = (InstalledApp) installed.get(app.packageName);
                if (latest != null && installedApp != null && latest.versionCode > installedApp.versionCode) {
                    updateCount++;
                }
            }
            composer.startReplaceGroup(-1914077862);
            Object onResult = composer.rememberedValue();
            // There is no change key, so the callback built on first composition is kept for as
            // long as this group stays.
            if (onResult == empty) {
                onResult = new PermissionResultCallback();
                composer.updateRememberedValue(onResult);
            }
            composer.endReplaceGroup();
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.RequestPermission(), (Function1) onResult, composer, 48);
            composer.startReplaceGroup(-1914072420);
            // The effect is rebuilt when either instance differs, and | again keeps both checks in
            // slot order.
            boolean effectChanged = composer.changedInstance(viewModel) | composer.changedInstance(launcher);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new NotificationPromptEffect(viewModel, launcher, null);
                composer.updateRememberedValue(effect);
            }
            composer.endReplaceGroup();
            // Keyed on Unit, so the effect starts once when show enters composition, and a rebuilt
            // effect object does not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composer, 6);
            ScaffoldBridge.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1914064391, true, new SettingsScreenLambda(viewModel, 2), composer, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1914060214, true, new ScreenContent(viewModel, context, updateCount, (List) sorted, tasks, 1), composer, 54), composer, 805306416, 509);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes the caller's original $changed rather than dirty, so the instance
            // check runs again.
            scope.updateScope(new SectionComposable(viewModel, $changed, 0));
        }
    }
}
