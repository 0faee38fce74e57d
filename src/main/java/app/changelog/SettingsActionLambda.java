package app.changelog;

import app.api.Release;
import app.update.compose.UpdateUiHelpers;
import theme.AppTheme;

/**
 * One class serves two bodies, chosen by $r8$classId. Id 0 renders UpdateUiHelpers.dialogContent
 * for a Release. Any other id renders AppTheme with an S.a_2 capture.
 */
public final class SettingsActionLambda implements g2.e_2 {
                  public final int $r8$classId;

                  public final Object f$0;

                  public final int $$changed;

                  public SettingsActionLambda(int changed, int classId, Object capture) {
                                    this.$r8$classId = classId;
                                    this.f$0 = capture;
                                    this.$$changed = changed;
                  }

                  @Override
                  public final Object e(Object first, Object second) {
                                    int classId = this.$r8$classId;
                                    K.p_2 composer = (K.p_2) first;
                                    Integer changed = (Integer) second;
                                    switch (classId) {
                                                      case 0: {
                                                                        changed.intValue();
                                                                        // Bit 0 is set on the captured flags before K.d_2.S.
                                                                        // The composer's own second argument is only
                                                                        // unboxed, so a null there throws.
                                                                        int updatedChanged = K.d_2.S(this.$$changed | 1);
                                                                        UpdateUiHelpers.dialogContent((Release) this.f$0, composer, updatedChanged);
                                                                        return T1.n_2.a;
                                                      }
                                                      default: {
                                                                        // getClass() is used only to throw on a null
                                                                        // argument; its result is unused.
                                                                        changed.getClass();
                                                                        int updatedChanged = K.d_2.S(this.$$changed | 1);
                                                                        AppTheme.AppTheme((S.a_2) this.f$0, composer, updatedChanged);
                                                                        return T1.n_2.a;
                                                      }
                                    }
                  }

}
