package app.changelog;

import android.os.Build;

import androidx.activity.compose.ManagedActivityResultLauncher;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

/**
 * Coroutine body that asks for the notification permission through the launcher held by launcher.
 * The "notificationPromptShown" preference is what limits the prompt to one attempt.
 */
public final class NotificationPromptEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UpdateViewModel viewModel;
    public final ManagedActivityResultLauncher launcher;

    public NotificationPromptEffect(UpdateViewModel viewModel, ManagedActivityResultLauncher launcher, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call builds a fresh instance bound to the given continuation and runs it with Unit.
        return ((NotificationPromptEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new NotificationPromptEffect(this.viewModel, this.launcher, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Ask for the notification permission only once, on Android 13 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            UpdateViewModel viewModel = this.viewModel;
            if (!viewModel.mtasApp.getPreferences().prefs.getBoolean("notificationPromptShown", false)) {
                // The flag is saved before launching, so a launch that throws or finds no launcher
                // still counts as shown and is never retried.
                viewModel.mtasApp.getPreferences().prefs.edit().putBoolean("notificationPromptShown", true).apply();
                // ActivityResultLauncher.launch: an unregistered launcher fails loudly, naming the
                // contract and the permission; a launcher not yet set up throws "Launcher has not
                // been initialized". Both happen after the preference has already been written.
                this.launcher.launch("android.permission.POST_NOTIFICATIONS");
            }
        }
        return Unit.INSTANCE;
    }
}
