package app.changelog;

import G.k1_2;
import app.update.compose.ErrorViews;

public final class RefreshLambda implements g2.f_2 {
                  public final int $r8$classId;

                  public final UpdateViewModel $viewModel;

                  public final String $message;

                  /**
                   * Parameter order selects the body: (viewModel, message) gives id 0 and
                   * (message, viewModel) gives id 1. Swapping the arguments at a call site changes
                   * what is drawn.
                   */
                  public RefreshLambda(UpdateViewModel updateViewModel, String string) {
                                    this.$r8$classId = 0;
                                    this.$viewModel = updateViewModel;
                                    this.$message = string;
                  }

                  public RefreshLambda(String string, UpdateViewModel updateViewModel) {
                                    this.$r8$classId = 1;
                                    this.$message = string;
                                    this.$viewModel = updateViewModel;
                  }

                  @Override
                  public final Object d(Object $this$TopAppBar, Object $composer, Object $changed) {
                                    switch (this.$r8$classId) {
                                                      case 0: {
                                                                        s.i0_2 rowScope = (s.i0_2) $this$TopAppBar;
                                                                        K.p_2 composer = (K.p_2) $composer;
                                                                        int changed = ((Number) $changed).intValue();
                                                                        h2.i_2.e(rowScope, "$this$TopAppBar");
                                                                        // Checks bits 0 and 4 of the flags. The body is
                                                                        // skipped only when changed & 0x11 is exactly 16 and
                                                                        // composer.x() is true. For example, changed 16 or
                                                                        // 48 skips and 17 does not.
                                                                        if ((changed & 0x11) == 16 && composer.x()) {
                                                                                          composer.L();
                                                                        } else {
                                                                                          composer.Q(-1987442792);
                                                                                          UpdateViewModel viewModel = this.$viewModel;
                                                                                          boolean changedInstance = composer.h(viewModel);
                                                                                          String message = this.$message;
                                                                                          // The non-short-circuit | makes composer.f(message)
                                                                                          // run even after composer.h reports a change. A new
                                                                                          // message alone also rebuilds the callback, which
                                                                                          // captures it.
                                                                                          boolean dirty = changedInstance | composer.f(message);
                                                                                          Object value = composer.G();
                                                                                          if (dirty || value == K.l_2.a) {
                                                                                                            // ViewModelArgCallback gets id 1 and the message as
                                                                                                            // it was at rebuild time.
                                                                                                            value = new ViewModelArgCallback(viewModel, 1, message);
                                                                                                            composer.a0(value);
                                                                                          }

                                                                                          g2.a_2 onClick = (g2.a_2) value;
                                                                                          composer.p(false);
                                                                                          k1_2.h(onClick, null, false, null, null, AccessKeyLambdas.accessKeyBody, composer, 196608);
                                                                        }

                                                                        return T1.n_2.a;
                                                      }
                                                      default: {
                                                                        t.c_2 itemScope = (t.c_2) $this$TopAppBar;
                                                                        K.p_2 composer = (K.p_2) $composer;
                                                                        int changed = ((Number) $changed).intValue();
                                                                        // The default body runs in an item scope, checked
                                                                        // under the name "$this$item".
                                                                        h2.i_2.e(itemScope, "$this$item");
                                                                        if ((changed & 0x11) == 16 && composer.x()) {
                                                                                          composer.L();
                                                                        } else {
                                                                                          composer.Q(433492440);
                                                                                          UpdateViewModel viewModel = this.$viewModel;
                                                                                          boolean changedInstance = composer.h(viewModel);
                                                                                          Object value = composer.G();
                                                                                          // Only a different viewModel rebuilds this callback.
                                                                                          // It does not capture the message, which goes
                                                                                          // straight to errorWithRetry on every pass.
                                                                                          if (changedInstance || value == K.l_2.a) {
                                                                                                            // Id 4 makes Retry call loadNotices.
                                                                                                            value = new ViewModelCallback(viewModel, 4);
                                                                                                            composer.a0(value);
                                                                                          }

                                                                                          g2.a_2 onRetry = (g2.a_2) value;
                                                                                          composer.p(false);
                                                                                          ErrorViews.errorWithRetry("Couldn't refresh", this.$message, "Retry", onRetry, composer, 390);
                                                                        }

                                                                        return T1.n_2.a;
                                                      }
                                    }
                  }

}
