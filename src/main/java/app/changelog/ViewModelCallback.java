package app.changelog;

/**
 * Zero-argument action on an UpdateViewModel, chosen by $r8$classId.
 */
public final class ViewModelCallback implements g2.a_2 {
                  public final int $r8$classId;

                  public final UpdateViewModel f$0;

                  public ViewModelCallback(UpdateViewModel updateViewModel, int classId) {
                                    this.$r8$classId = classId;
                                    this.f$0 = updateViewModel;
                  }

                  @Override
                  public final Object a() {
                                    UpdateViewModel viewModel;
                                    // Ids 0, 5, 7 and 8 call dropLastMessage. Ids 1, 3 and 4 call
                                    // loadNotices. Id 2 adds PrimaryMessage and id 6 calls
                                    // submitLogin. Any other id adds SecondaryMessage.
                                    // SettingsScreenLambda passes 0, 5 and 8, and RefreshLambda
                                    // passes 4, so renumbering a case changes what those buttons
                                    // do.
                                    switch (this.$r8$classId) {
                                                      case 0:

                                                                        this.f$0.dropLastMessage();
                                                                        return T1.n_2.a;
                                                      case 1:

                                                                        this.f$0.loadNotices();
                                                                        return T1.n_2.a;
                                                      case 2:

                                                                        viewModel = this.f$0;
                                                                        PrimaryMessage primary = PrimaryMessage.INSTANCE;
                                                                        viewModel.addMessage(primary);
                                                                        return T1.n_2.a;
                                                      case 3:

                                                                        this.f$0.loadNotices();
                                                                        return T1.n_2.a;
                                                      case 4:

                                                                        this.f$0.loadNotices();
                                                                        return T1.n_2.a;
                                                      case 5:

                                                                        this.f$0.dropLastMessage();
                                                                        return T1.n_2.a;
                                                      case 6:

                                                                        this.f$0.submitLogin();
                                                                        return T1.n_2.a;
                                                      case 7:

                                                                        this.f$0.dropLastMessage();
                                                                        return T1.n_2.a;
                                                      case 8:

                                                                        this.f$0.dropLastMessage();
                                                                        return T1.n_2.a;
                                                      default:

                                                                        viewModel = this.f$0;
                                                                        SecondaryMessage secondary = SecondaryMessage.INSTANCE;
                                                                        viewModel.addMessage(secondary);
                                                                        return T1.n_2.a;
                                    }
                  }

}
