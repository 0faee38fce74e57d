package app.changelog;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import update.DetailScreen;

/**
 * View model callbacks that carry one argument. Variant 0 opens the details of a package, 1
 * reloads them, 2 closes the dialog and opens the install-sources settings, and any other variant
 * hides the sign-out dialog and signs out.
 */
public final class ViewModelArgCallback implements Function0 {
    public final UpdateViewModel viewModel;
    public final int variant;
    public final Object arg;

    public ViewModelArgCallback(UpdateViewModel updateViewModel, int variant, Object arg) {
        this.viewModel = updateViewModel;
        this.variant = variant;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.pushScreen(new DetailScreen((String) this.arg));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.selectApp((String) this.arg);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.dismissDialog();
                new OpenSettingsAction((Context) this.arg, 1).invoke();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.arg).setValue(Boolean.FALSE);
                // A user sign-out passes no message, so the server session is logged out too.
                this.viewModel.logout(null);
                return Unit.INSTANCE;
        }
    }
}
