package app.changelog;

import android.app.Application;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.work.WorkManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.update.compose.UpdateUiHelpers;

/**
 * One callback type for the sign-in and settings inputs: kind 0 sets the server address, 1 the
 * username, 3 the access key, 2 submits the login from the keyboard action, and any other kind
 * handles the update-check toggle.
 */
public final class SignInCallback implements Function1 {
    public final int kind;
    public final UpdateViewModel viewModel;

    public SignInCallback(UpdateViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                String address = (String) arg;
                Intrinsics.checkNotNullParameter(address, "it");
                this.viewModel.setServerAddress(address);
                return Unit.INSTANCE;
            case 1:
                String username = (String) arg;
                Intrinsics.checkNotNullParameter(username, "it");
                this.viewModel.getClass();
                this.viewModel.username.setValue(username);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) arg, "$this$KeyboardActions");
                this.viewModel.submitLogin();
                return Unit.INSTANCE;
            case 3:
                String accessKey = (String) arg;
                Intrinsics.checkNotNullParameter(accessKey, "it");
                this.viewModel.getClass();
                this.viewModel.accessKey.setValue(accessKey);
                return Unit.INSTANCE;
            // The argument must be a non-null Boolean. Anything else fails at the cast or at
            // booleanValue().
            default:
                Boolean checked = (Boolean) arg;
                boolean enabled = checked.booleanValue();
                UpdateViewModel viewModel = this.viewModel;
                // The preference is written before the in-memory flag and the work change, so the
                // stored "enabled" value already matches when the UI observes updateChecksEnabled.
                viewModel.mtasApp.getPreferences().prefs.edit().putBoolean("enabled", enabled).apply();
                viewModel.updateChecksEnabled.setValue(checked);
                Application application = viewModel.getApplication();
                // Turning the toggle on schedules the periodic update check.
                if (enabled) {
                    UpdateUiHelpers.schedulePeriodicUpdateCheck(application);
                } else {
                    WorkManager.getInstance(application).cancelUniqueWork("mtas-update-check");
                }
                return Unit.INSTANCE;
        }
    }
}
