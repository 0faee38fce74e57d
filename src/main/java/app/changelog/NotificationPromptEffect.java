package app.changelog;

import android.os.Build;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import X1.Continuation;
import Z1.SuspendLambda;
import g2.Function2;
import q2.CoroutineScope;
import T1.Unit;

/**
 * Coroutine body that asks for the notification permission through the launcher held by $launcher.
 * The "notificationPromptShown" preference is what limits the prompt to one attempt.
 */
public final class NotificationPromptEffect extends SuspendLambda implements Function2 {
    public final UpdateViewModel $viewModel;
    public final d.i_2 $launcher;

    public NotificationPromptEffect(UpdateViewModel updateViewModel, d.i_2 launcherHolder, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = updateViewModel;
        this.$launcher = launcherHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs it with Unit.
        return ((NotificationPromptEffect) i((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(T1.Unit.INSTANCE);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new NotificationPromptEffect(this.$viewModel, this.$launcher, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        n0.c_2.T(obj);
        // Ask for the notification permission only once, on Android 13 and later.
        if (Build.VERSION.SDK_INT >= 33) {
            UpdateViewModel updateViewModel = this.$viewModel;
            if (!updateViewModel.settings.get().preferences.getBoolean("notificationPromptShown", false)) {
                // The flag is saved before launching, so a launch that throws or finds no launcher
                // still counts as shown and is never retried.
                updateViewModel.settings.get().preferences.edit().putBoolean("notificationPromptShown", true).apply();
                f.e_2 pendingLauncher = this.$launcher.b.a;
                Unit launched;
                if (pendingLauncher != null) {
                    c.k_2 activityResultRegistry = pendingLauncher.b;
                    LinkedHashMap linkedHashMap = activityResultRegistry.b;
                    String str = pendingLauncher.c;
                    Object objG = linkedHashMap.get(str);
                    A1.a_2 activityResultContract = pendingLauncher.d;
                    // A key missing from the registry map means the launcher was never registered.
                    // This fails loudly, naming the contract and the permission.
                    if (objG == null) {
                        StringBuilder sb2 = new StringBuilder("Attempting to launch an unregistered ActivityResultLauncher with contract ");
                        sb2.append(activityResultContract);
                        sb2.append(" and input ");
                        sb2.append("android.permission.POST_NOTIFICATIONS");
                        sb2.append(". You must ensure the ActivityResultLauncher is registered before calling launch().");
                        throw new IllegalStateException(sb2.toString().toString());
                    }
                    int iIntValue = ((Number) objG).intValue();
                    ArrayList launchedKeys = activityResultRegistry.d;
                    // The key is recorded as launched before dispatch and removed again if
                    // dispatch throws. A failed launch therefore leaves no stale entry.
                    launchedKeys.add(str);
                    try {
                        activityResultRegistry.b(iIntValue, activityResultContract);
                    } catch (Exception e3) {
                        launchedKeys.remove(str);
                        throw e3;
                    }
                    launched = T1.Unit.INSTANCE;
                } else {
                    launched = null;
                }
                // A missing launcher is reported only after the preference has already been
                // written.
                if (launched == null) {
                    throw new IllegalStateException("Launcher has not been initialized");
                }
            }
        }
        return T1.Unit.INSTANCE;
    }
}
