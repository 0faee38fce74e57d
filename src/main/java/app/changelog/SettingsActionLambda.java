/*
 * Replays one of two composable calls with a captured argument and stored flags. invoke switches
 * on kind: branch 0 casts the capture to Release for releaseCard, and every other branch casts it
 * to ComposableLambdaImpl for AppTheme. Both branches forward the stored flags with bit 0 set and
 * return Unit.
 */
package app.changelog;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.api.Release;
import app.update.compose.UpdateUiHelpers;
import theme.AppTheme;

/**
 * One class serves two bodies, chosen by kind. Kind 0 renders UpdateUiHelpers.releaseCard
 * for a Release. Any other kind renders AppTheme with a ComposableLambdaImpl capture.
 */
public final class SettingsActionLambda implements Function2 {
                  public final int kind;

                  /**
                   * Its required type follows kind, and a wrong pairing fails at the cast in
                   * invoke, not at construction.
                   */
                  public final Object capture;

                  public final int changed;

                  /**
                   * Parameters come as changed, kind, capture, which is not the field order; call
                   * sites must pass them in that order.
                   */
                  public SettingsActionLambda(int changed, int kind, Object capture) {
                                    this.kind = kind;
                                    this.capture = capture;
                                    this.changed = changed;
                  }

                  @Override
                  public final Object invoke(Object composerArg, Object changedArg) {
                                    int kind = this.kind;
                                    Composer composer = (Composer) composerArg;
                                    // Cast to Integer, not Number, so a Long or other boxed type
                                    // throws here.
                                    Integer changedFlags = (Integer) changedArg;
                                    switch (kind) {
                                                      case 0: {
                                                                        changedFlags.intValue();
                                                                        // Bit 0 is set on the captured flags before RecomposeScopeImplKt.updateChangedFlags.
                                                                        // The composer's own second argument is only
                                                                        // unboxed, so a null there throws.
                                                                        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                                                                        UpdateUiHelpers.releaseCard((Release) this.capture, composer, updatedChanged);
                                                                        return Unit.INSTANCE;
                                                      }
                                                      default: {
                                                                        // getClass() makes a null flags argument throw, like
                                                                        // the unboxing in branch 0, without using the value.
                                                                        changedFlags.getClass();
                                                                        // Example: a stored changed of 6 is forwarded as
                                                                        // updateChangedFlags(7); a stored 7 stays 7 before
                                                                        // the call.
                                                                        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                                                                        AppTheme.AppTheme((ComposableLambdaImpl) this.capture, composer, updatedChanged);
                                                                        return Unit.INSTANCE;
                                                      }
                                    }
                  }

}
