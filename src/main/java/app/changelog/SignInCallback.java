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
 * handles the enabled toggle.
 */
public final class SignInCallback implements Function1 {
    public final int $kind;
    public final UpdateViewModel $viewModel;

    public SignInCallback(UpdateViewModel updateViewModel, int i) {
        this.$kind = i;
        this.$viewModel = updateViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                this.$viewModel.setServerAddress(str);
                return Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "it");
                UpdateViewModel updateViewModel = this.$viewModel;
                updateViewModel.getClass();
                updateViewModel.username.setValue(str2);
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
                this.$viewModel.submitLogin();
                return Unit.INSTANCE;
            case 3:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "it");
                UpdateViewModel updateViewModel2 = this.$viewModel;
                updateViewModel2.getClass();
                updateViewModel2.accessKey.setValue(str3);
                return Unit.INSTANCE;
            // The argument must be a non-null Boolean. Anything else fails at the cast or at
            // booleanValue().
            default:
                Boolean bool = (Boolean) obj;
                boolean enabled = bool.booleanValue();
                UpdateViewModel updateViewModel3 = this.$viewModel;
                // The preference is written before the in-memory flag and the work change, so the
                // stored "enabled" value already matches when the UI observes updateChecksEnabled.
                updateViewModel3.mtasApp.getPreferences().prefs.edit().putBoolean("enabled", enabled).apply();
                updateViewModel3.updateChecksEnabled.setValue(bool);
                Application application = updateViewModel3.getApplication();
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
