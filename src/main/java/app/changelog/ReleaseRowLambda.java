package app.changelog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.api.AppSummary;
import app.api.Release;
import app.download.InstalledApp;
import app.update.compose.UpdateUiHelpers;

/**
 * Holds every argument of UpdateUiHelpers.releaseRow, so the call can be repeated later with
 * the same values and a composer.
 */
public final class ReleaseRowLambda implements Function2 {
                  public final AppSummary $app;

                  public final Release $release;

                  public final boolean $showInstalled;

                  public final InstalledApp $installedInfo;

                  public final boolean $showBadge;

                  public final UpdateViewModel $viewModel;

                  public final int $$changed;

                  public ReleaseRowLambda(AppSummary appSummary, Release release, boolean showInstalled, InstalledApp installedApp, boolean showBadge, UpdateViewModel updateViewModel, int changed) {
                                    this.$app = appSummary;
                                    this.$release = release;
                                    this.$showInstalled = showInstalled;
                                    this.$installedInfo = installedApp;
                                    this.$showBadge = showBadge;
                                    this.$viewModel = updateViewModel;
                                    this.$$changed = changed;
                  }

                  @Override
                  public final Object invoke(Object first, Object second) {
                                    Composer composer = (Composer) first;
                                    ((Integer) second).intValue();
                                    // The incoming flags are unboxed but not used. Only the
                                    // captured $$changed, with bit 0 set, is passed on.
                                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                                    UpdateUiHelpers.releaseRow(this.$app, this.$release, this.$showInstalled, this.$installedInfo, this.$showBadge, this.$viewModel, composer, updatedChanged);
                                    return Unit.INSTANCE;
                  }

}
