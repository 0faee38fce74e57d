package app.changelog;

import android.app.Application;

import app.update.compose.UpdateUiHelpers;

/**
 * One callback type for the sign-in and settings inputs: kind 0 sets the server address, 1 the
 * username, 3 the access key, 2 submits the login from the keyboard action, and any other kind
 * handles the enabled toggle.
 */
public final class SignInCallback implements functions.Function1Block {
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
                checks.Intrinsics.checkNotNullParameter(str, "it");
                this.$viewModel.setServerAddress(str);
                return core.Unit.INSTANCE;
            case 1:
                String str2 = (String) obj;
                checks.Intrinsics.checkNotNullParameter(str2, "it");
                UpdateViewModel updateViewModel = this.$viewModel;
                updateViewModel.getClass();
                updateViewModel.username.setValue(str2);
                return core.Unit.INSTANCE;
            case 2:
                checks.Intrinsics.checkNotNullParameter((input.KeyboardScope) obj, "$this$KeyboardActions");
                this.$viewModel.submitLogin();
                return core.Unit.INSTANCE;
            case 3:
                String str3 = (String) obj;
                checks.Intrinsics.checkNotNullParameter(str3, "it");
                UpdateViewModel updateViewModel2 = this.$viewModel;
                updateViewModel2.getClass();
                updateViewModel2.accessKey.setValue(str3);
                return core.Unit.INSTANCE;
            // The argument must be a non-null Boolean. Anything else fails at the cast or at
            // booleanValue().
            default:
                Boolean bool = (Boolean) obj;
                boolean enabled = bool.booleanValue();
                UpdateViewModel updateViewModel3 = this.$viewModel;
                // The preference is written before the in-memory flag and the work change, so the
                // stored "enabled" value already matches when the UI observes enabledFlag.
                updateViewModel3.mtasApp.settings().preferences.edit().putBoolean("enabled", enabled).apply();
                updateViewModel3.enabledFlag.setValue(bool);
                Application application = updateViewModel3.getApplication();
                // Turning the toggle on schedules the periodic update check.
                if (enabled) {
                    UpdateUiHelpers.scheduleUpdateCheck(application);
                } else {
                    common.WorkManagerCore workManager = common.WorkManagerCore.getInstance(application);
                    support.WorkTracer tracer = workManager.configuration.tracer;
                    executors.OrderedExecutor serialExecutor = (executors.OrderedExecutor) workManager.taskExecutor.serialExecutor;
                    checks.Intrinsics.checkNotNullExpressionValue(serialExecutor, "workManagerImpl.workTask\u2026ecutor.serialTaskExecutor");
                    operations.OperationLauncher.launchOperation(tracer, "CancelWorkByName_mtas-update-check", serialExecutor, new tasks.WorkAction(9, workManager));
                }
                return core.Unit.INSTANCE;
        }
    }
}
