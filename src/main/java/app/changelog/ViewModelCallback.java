/*
 * Turns a numeric id into a no-argument action on one UpdateViewModel, so a single class can back
 * many click handlers. invoke switches on kind, makes exactly one call on the view model, either a
 * direct method or pushScreen with a fixed screen object, and returns Unit.
 */
package app.changelog;

/**
 * Zero-argument action on an UpdateViewModel, chosen by kind.
 */
public final class ViewModelCallback implements kotlin.jvm.functions.Function0<Object> {
                  /**
                   * Final, so a remembered instance keeps performing the same action on every
                   * click.
                   */
                  public final int kind;

                  /**
                   * Every branch calls a method on it, so a null view model throws when the action
                   * runs, not when the callback is built.
                   */
                  public final UpdateViewModel viewModel;

                  /**
                   * Order is viewModel then kind, the reverse of the field order.
                   */
                  public ViewModelCallback(UpdateViewModel viewModel, int kind) {
                                    this.kind = kind;
                                    this.viewModel = viewModel;
                  }

                  @Override
                  public final Object invoke() {
                                    // Used only by the two branches that push a screen.
                                    UpdateViewModel viewModel;
                                    // Ids 0, 5, 7 and 8 call popScreen. Ids 1, 3 and 4 call
                                    // refreshApps. Id 2 adds OptionsScreen and id 6 calls
                                    // submitLogin. Any other id adds InfoScreen.
                                    // SettingsScreenLambda passes 0, 5 and 8, and RefreshLambda
                                    // passes 4, so renumbering a case changes what those buttons
                                    // do.
                                    switch (this.kind) {
                                                      case 0:

                                                                        // Ids 0, 5, 7 and 8 each have their own case but run
                                                                        // this same call, so their instances act alike.
                                                                        this.viewModel.popScreen();
                                                                        return kotlin.Unit.INSTANCE;
                                                      case 1:

                                                                        this.viewModel.refreshApps();
                                                                        return kotlin.Unit.INSTANCE;
                                                      case 2:

                                                                        viewModel = this.viewModel;
                                                                        // Reads the shared INSTANCE field, so every push of
                                                                        // this screen passes the same object.
                                                                        update.OptionsScreen optionsScreen = update.OptionsScreen.INSTANCE;
                                                                        viewModel.pushScreen(optionsScreen);
                                                                        return kotlin.Unit.INSTANCE;
                                                      case 3:

                                                                        this.viewModel.refreshApps();
                                                                        return kotlin.Unit.INSTANCE;
                                                      case 4:

                                                                        this.viewModel.refreshApps();
                                                                        return kotlin.Unit.INSTANCE;
                                                      case 5:

                                                                        this.viewModel.popScreen();
                                                                        return kotlin.Unit.INSTANCE;
                                                      case 6:

                                                                        // The only id that calls submitLogin.
                                                                        this.viewModel.submitLogin();
                                                                        return kotlin.Unit.INSTANCE;
                                                      case 7:

                                                                        this.viewModel.popScreen();
                                                                        return kotlin.Unit.INSTANCE;
                                                      case 8:

                                                                        this.viewModel.popScreen();
                                                                        return kotlin.Unit.INSTANCE;
                                                      default:

                                                                        viewModel = this.viewModel;
                                                                        // Reached by any id not listed above, including
                                                                        // negatives and values above 8.
                                                                        update.InfoScreen infoScreen = update.InfoScreen.INSTANCE;
                                                                        viewModel.pushScreen(infoScreen);
                                                                        // Each branch returns Unit as soon as its one call
                                                                        // finishes; no case falls through to the next.
                                                                        return kotlin.Unit.INSTANCE;
                                    }
                  }

}
