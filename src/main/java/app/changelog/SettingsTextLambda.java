package app.changelog;

import app.download.InstalledApp;
import app.api.AppSummary;
import app.api.Release;
import G.e2;
import G.k1_2;

/**
 * Three bodies, chosen by $r8$classId: 0 shows an app name, 1 shows a release version line, and
 * any other id shows a confirm button. The types of f$0 and f$1 differ for each body.
 */
public final class SettingsTextLambda implements g2.e_2 {
                  public final int $r8$classId;

                  public final Object f$0;

                  public final Object f$1;

                  public SettingsTextLambda(Object first, int classId, Object second) {
                                    this.$r8$classId = classId;
                                    this.f$0 = first;
                                    this.f$1 = second;
                  }

                  @Override
                  public final Object e(Object obj, Object obj2) {
                                    switch (this.$r8$classId) {
                                                      case 0: {
                                                                        K.p_2 composer = (K.p_2) obj;
                                                                        // When the low two bits of the flags equal 2 and
                                                                        // composer.x() is true, composer.L() runs instead of
                                                                        // the body. For example, flags 6 (binary 110)
                                                                        // qualify and 7 does not.
                                                                        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                                                                                          composer.L();
                                                                        } else {
                                                                                          AppSummary app = (AppSummary) this.f$0;
                                                                                          String name;
                                                                                          // Falls back to the string in f$1 when there is no
                                                                                          // app or the app's name is null.
                                                                                          if (app == null || (name = app.name) == null) {
                                                                                                            name = (String) this.f$1;
                                                                                          }

                                                                                          e2.b(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                                                                        }

                                                                        return T1.n_2.a;
                                                      }
                                                      case 1: {
                                                                        K.p_2 composer = (K.p_2) obj;
                                                                        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                                                                                          composer.L();
                                                                        } else {
                                                                                          Release release = (Release) this.f$0;
                                                                                          String name = release.versionName;
                                                                                          long versionCode = release.versionCode;
                                                                                          InstalledApp installed = (InstalledApp) this.f$1;
                                                                                          String suffix;
                                                                                          // The suffix appears only when an installed copy
                                                                                          // exists with the same versionCode. For example,
                                                                                          // versionName "2.1" with code 57 and installed 57
                                                                                          // gives "2.1 (57) · installed"; installed 56 gives
                                                                                          // "2.1 (57)".
                                                                                          if (installed != null && versionCode == installed.versionCode) {
                                                                                                            suffix = " \u00b7 installed";
                                                                                          } else {
                                                                                                            suffix = "";
                                                                                          }

                                                                                          e2.b(name + " (" + versionCode + ")" + suffix, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                                                                        }

                                                                        return T1.n_2.a;
                                                      }
                                                      default: {
                                                                        K.p_2 composer = (K.p_2) obj;
                                                                        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                                                                                          composer.L();
                                                                        } else {
                                                                                          // This fixed key is paired with composer.p(false)
                                                                                          // after the remembered callback is read. Keep the
                                                                                          // pair together and the key unique to this call
                                                                                          // site.
                                                                                          composer.Q(179699221);
                                                                                          UpdateViewModel viewModel = (UpdateViewModel) this.f$0;
                                                                                          boolean changedInstance = composer.h(viewModel);
                                                                                          Object remembered = composer.G();
                                                                                          // A new callback is stored only when composer.h
                                                                                          // reports a different viewModel or the slot holds
                                                                                          // K.l_2.a. A new f$1 alone keeps the callback built
                                                                                          // earlier, with the old f$1 captured.
                                                                                          if (changedInstance || remembered == K.l_2.a) {
                                                                                                            remembered = new ViewModelArgCallback(viewModel, 6, (K.c0_2) this.f$1);
                                                                                                            composer.a0(remembered);
                                                                                          }

                                                                                          g2.a_2 onClick = (g2.a_2) remembered;
                                                                                          composer.p(false);
                                                                                          k1_2.k(onClick, null, false, null, null, null, null, null, null, SettingsLambdas.settingsConfirm, composer, 805306368, 510);
                                                                        }

                                                                        return T1.n_2.a;
                                                      }
                                    }
                  }

}
