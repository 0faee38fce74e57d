/*
 * Replays a release row with a fresh composer. The constructor captures the values the row needs,
 * and invoke passes them, the given composer and adjusted flags to UpdateUiHelpers.releaseRow,
 * returning Unit.
 */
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
                  public final AppSummary app;

                  public final Release release;

                  public final boolean selected;

                  public final InstalledApp installed;

                  public final boolean busy;

                  public final UpdateViewModel viewModel;

                  /**
                   * Flags from the original call, reused unchanged on every replay; for example a
                   * stored 4 is sent as updateChangedFlags(5).
                   */
                  public final int changed;

                  public ReleaseRowLambda(AppSummary app, Release release, boolean selected, InstalledApp installed, boolean busy, UpdateViewModel viewModel, int changed) {
                                    this.app = app;
                                    this.release = release;
                                    this.selected = selected;
                                    // Stored and passed on without a null check, so null reaches
                                    // releaseRow as is.
                                    this.installed = installed;
                                    this.busy = busy;
                                    this.viewModel = viewModel;
                                    this.changed = changed;
                  }

                  @Override
                  public final Object invoke(Object composerArg, Object changedArg) {
                                    // Any argument that is not a Composer fails here with
                                    // ClassCastException.
                                    Composer composer = (Composer) composerArg;
                                    ((Integer) changedArg).intValue();
                                    // The incoming flags are unboxed but not used. Only the
                                    // captured changed, with bit 0 set, is passed on.
                                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                                    // Only the composer comes from this call; the six captured
                                    // values are those given at construction, so a replay cannot
                                    // see newer ones.
                                    UpdateUiHelpers.releaseRow(this.app, this.release, this.selected, this.installed, this.busy, this.viewModel, composer, updatedChanged);
                                    return Unit.INSTANCE;
                  }

}
