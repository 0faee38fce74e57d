package app.changelog;

import app.api.AppSummary;
import app.api.Release;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Install, update or re-install button action: every variant asks the view model to install the
 * release of the app.
 */
public final class ReleaseAction implements Function0 {
    public final UpdateViewModel viewModel;
    public final AppSummary app;
    public final Release release;
    public final int variant;

    public ReleaseAction(UpdateViewModel viewModel, AppSummary app, Release release, int variant) {
        this.viewModel = viewModel;
        this.app = app;
        this.release = release;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        this.viewModel.installRelease(this.app, this.release);
        return Unit.INSTANCE;
    }
}
