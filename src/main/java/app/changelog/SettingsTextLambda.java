/*
 * Draws three small composable pieces from a kind and two captured values. invoke switches on
 * kind, applies the usual skip test to the flags, and otherwise casts first and second to the
 * types its body needs: an optional AppSummary with a String fallback, a Release with an optional
 * InstalledApp, or an UpdateViewModel with a MutableState. The button body keeps its callback in a
 * keyed replace group.
 */
package app.changelog;

import app.download.InstalledApp;
import app.api.AppSummary;
import app.api.Release;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import bridges.TextBridge;

/**
 * Three bodies, chosen by kind: 0 shows an app name, 1 shows a release version line, and
 * any other id shows a confirm button. The types of first and second differ for each body.
 */
public final class SettingsTextLambda implements Function2 {
                  /**
                   * 0 and 1 pick their own bodies; every other value, negative ones included,
                   * takes the button body.
                   */
                  public final int kind;

                  /**
                   * A nullable AppSummary for kind 0, a Release read without a null check for kind
                   * 1, and an UpdateViewModel for the button; a mismatch fails at the cast inside
                   * invoke.
                   */
                  public final Object first;

                  /**
                   * A fallback String for kind 0, an InstalledApp or null for kind 1, and a
                   * MutableState for the button body.
                   */
                  public final Object second;

                  /**
                   * Argument order is first, kind, second, unlike the field order.
                   */
                  public SettingsTextLambda(Object first, int kind, Object second) {
                                    this.kind = kind;
                                    this.first = first;
                                    this.second = second;
                  }

                  @Override
                  public final Object invoke(Object composerArg, Object changedArg) {
                                    switch (this.kind) {
                                                      case 0: {
                                                                        // Each case casts the composer itself, after the
                                                                        // switch has chosen the body.
                                                                        Composer composer = (Composer) composerArg;
                                                                        // When the low two bits of the flags equal 2 and
                                                                        // composer.getSkipping() is true, composer.skipToGroupEnd() runs instead of
                                                                        // the body. For example, flags 6 (binary 110)
                                                                        // qualify and 7 does not.
                                                                        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                                                                                          // Leaves the text from the last pass in place and
                                                                                          // runs none of the body.
                                                                                          composer.skipToGroupEnd();
                                                                        } else {
                                                                                          // A null first passes the cast and is handled by the
                                                                                          // fallback below.
                                                                                          AppSummary app = (AppSummary) this.first;
                                                                                          String name;
                                                                                          // Falls back to the string in second when there is no
                                                                                          // app or the app's name is null.
                                                                                          if (app == null || (name = app.name) == null) {
                                                                                                            // Example: an AppSummary whose name is null, with
                                                                                                            // second holding Unknown app, shows Unknown app.
                                                                                                            name = (String) this.second;
                                                                                          }

                                                                                          // Same arguments as the server-name text in
                                                                                          // SettingsScreenLambda case 1, with only the string
                                                                                          // different.
                                                                                          TextBridge.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                                                                        }

                                                                        return Unit.INSTANCE;
                                                      }
                                                      case 1: {
                                                                        Composer composer = (Composer) composerArg;
                                                                        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                                                                                          composer.skipToGroupEnd();
                                                                        } else {
                                                                                          // Unlike kind 0 there is no null guard, so a null
                                                                                          // release throws at the versionName read.
                                                                                          Release release = (Release) this.first;
                                                                                          String name = release.versionName;
                                                                                          // Held as a long, so it prints in full through the
                                                                                          // concatenation below.
                                                                                          long versionCode = release.versionCode;
                                                                                          // May be null; the check below then gives an empty
                                                                                          // suffix.
                                                                                          InstalledApp installed = (InstalledApp) this.second;
                                                                                          String suffix;
                                                                                          // Matches on versionCode only, so a different
                                                                                          // versionName with the same code still counts.
                                                                                          // Example: release code 42 with installed code 42
                                                                                          // adds the installed suffix; installed code 41 adds
                                                                                          // nothing.
                                                                                          if (installed != null && versionCode == installed.versionCode) {
                                                                                                            suffix = " \u00b7 installed";
                                                                                          } else {
                                                                                                            suffix = "";
                                                                                          }

                                                                                          // Example: versionName 1.4 and code 42 with a
                                                                                          // matching install give 1.4 (42) · installed. A null
                                                                                          // versionName prints as null through string
                                                                                          // concatenation.
                                                                                          TextBridge.Text(name + " (" + versionCode + ")" + suffix, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                                                                        }

                                                                        return Unit.INSTANCE;
                                                      }
                                                      default: {
                                                                        Composer composer = (Composer) composerArg;
                                                                        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                                                                                          composer.skipToGroupEnd();
                                                                        } else {
                                                                                          // This fixed key is paired with composer.endReplaceGroup()
                                                                                          // after the remembered callback is read. Keep the
                                                                                          // pair together and the key unique to this call
                                                                                          // site.
                                                                                          composer.startReplaceGroup(179699221);
                                                                                          // Cast without a null check;
                                                                                          // composer.changedInstance and the callback receive
                                                                                          // the same reference.
                                                                                          UpdateViewModel viewModel = (UpdateViewModel) this.first;
                                                                                          boolean changedInstance = composer.changedInstance(viewModel);
                                                                                          // Holds Composer.Companion.getEmpty() the first time
                                                                                          // this group is composed, which forces the first
                                                                                          // callback to be built.
                                                                                          Object remembered = composer.rememberedValue();
                                                                                          // A new callback is stored only when composer.changedInstance
                                                                                          // reports a different viewModel or the slot holds
                                                                                          // Composer.Companion.getEmpty(). A new second alone keeps the callback built
                                                                                          // earlier, with the old second captured.
                                                                                          if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                                                                                                            // Variant 6 with the MutableState from second; the
                                                                                                            // button runs this callback when clicked.
                                                                                                            remembered = new ViewModelArgCallback(viewModel, 6, (MutableState) this.second);
                                                                                                            composer.updateRememberedValue(remembered);
                                                                                          }

                                                                                          // The cast holds because this group stores only
                                                                                          // ViewModelArgCallback values.
                                                                                          Function0 onClick = (Function0) remembered;
                                                                                          // Closes the group before TextButton, so the
                                                                                          // button's own groups are not nested in it.
                                                                                          composer.endReplaceGroup();
                                                                                          // SettingsLambdas.signOutConfirmLabel is the button
                                                                                          // content, and the flag values match the other
                                                                                          // TextButton calls in these classes.
                                                                                          ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) SettingsLambdas.signOutConfirmLabel, composer, 805306368, 510);
                                                                        }

                                                                        // Every body returns Unit whether it skipped or
                                                                        // drew.
                                                                        return Unit.INSTANCE;
                                                      }
                                    }
                  }

}
