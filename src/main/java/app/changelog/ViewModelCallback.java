package app.changelog;

/**
 * Zero-argument action on an UpdateViewModel, chosen by $r8$classId.
 */
public final class ViewModelCallback implements kotlin.jvm.functions.Function0<Object> {
                  public final int $r8$classId;

                  public final UpdateViewModel f$0;

                  public ViewModelCallback(UpdateViewModel updateViewModel, int classId) {
                                    this.$r8$classId = classId;
                                    this.f$0 = updateViewModel;
                  }

                  @Override
                  public final Object invoke() {
                                    UpdateViewModel viewModel;
                                    // Ids 0, 5, 7 and 8 call popScreen. Ids 1, 3 and 4 call
                                    // refreshApps. Id 2 adds OptionsScreen and id 6 calls
                                    // submitLogin. Any other id adds InfoScreen.
                                    // SettingsScreenLambda passes 0, 5 and 8, and RefreshLambda
                                    // passes 4, so renumbering a case changes what those buttons
                                    // do.
                                    switch (this.$r8$classId) {
                                                      case 0:

                                                                        this.f$0.popScreen();
                                                                        return kotlin.Unit.INSTANCE;
                                                      case 1:

                                                                        this.f$0.refreshApps();
                                                                        return kotlin.Unit.INSTANCE;
                                                      case 2:

                                                                        viewModel = this.f$0;
                                                                        update.OptionsScreen primary = update.OptionsScreen.INSTANCE;
                                                                        viewModel.pushScreen(primary);
                                                                        return kotlin.Unit.INSTANCE;
                                                      case 3:

                                                                        this.f$0.refreshApps();
                                                                        return kotlin.Unit.INSTANCE;
                                                      case 4:

                                                                        this.f$0.refreshApps();
                                                                        return kotlin.Unit.INSTANCE;
                                                      case 5:

                                                                        this.f$0.popScreen();
                                                                        return kotlin.Unit.INSTANCE;
                                                      case 6:

                                                                        this.f$0.submitLogin();
                                                                        return kotlin.Unit.INSTANCE;
                                                      case 7:

                                                                        this.f$0.popScreen();
                                                                        return kotlin.Unit.INSTANCE;
                                                      case 8:

                                                                        this.f$0.popScreen();
                                                                        return kotlin.Unit.INSTANCE;
                                                      default:

                                                                        viewModel = this.f$0;
                                                                        update.InfoScreen secondary = update.InfoScreen.INSTANCE;
                                                                        viewModel.pushScreen(secondary);
                                                                        return kotlin.Unit.INSTANCE;
                                    }
                  }

}
