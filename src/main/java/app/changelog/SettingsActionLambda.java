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
 * One class serves two bodies, chosen by $r8$classId. Id 0 renders UpdateUiHelpers.releaseCard
 * for a Release. Any other id renders AppTheme with a ComposableLambdaImpl capture.
 */
public final class SettingsActionLambda implements Function2 {
                  public final int $r8$classId;

                  public final Object f$0;

                  public final int $$changed;

                  public SettingsActionLambda(int changed, int classId, Object capture) {
                                    this.$r8$classId = classId;
                                    this.f$0 = capture;
                                    this.$$changed = changed;
                  }

                  @Override
                  public final Object invoke(Object first, Object second) {
                                    int classId = this.$r8$classId;
                                    Composer composer = (Composer) first;
                                    Integer changed = (Integer) second;
                                    switch (classId) {
                                                      case 0: {
                                                                        changed.intValue();
                                                                        // Bit 0 is set on the captured flags before RecomposeScopeImplKt.updateChangedFlags.
                                                                        // The composer's own second argument is only
                                                                        // unboxed, so a null there throws.
                                                                        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                                                                        UpdateUiHelpers.releaseCard((Release) this.f$0, composer, updatedChanged);
                                                                        return Unit.INSTANCE;
                                                      }
                                                      default: {
                                                                        // getClass() is used only to throw on a null
                                                                        // argument; its result is unused.
                                                                        changed.getClass();
                                                                        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                                                                        AppTheme.AppTheme((ComposableLambdaImpl) this.f$0, composer, updatedChanged);
                                                                        return Unit.INSTANCE;
                                                      }
                                    }
                  }

}
