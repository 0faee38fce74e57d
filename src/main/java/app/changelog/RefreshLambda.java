/*
 * Provides two Compose content bodies from one class, with kind fixed by whichever constructor
 * ran. Kind 0 fills a top app bar row with a refresh icon button, and kind 1 fills a lazy list
 * item with a Couldn't refresh InfoRow and a Retry action. Both follow the same sequence: skip
 * when the composer allows it, otherwise open a keyed replace group, reuse or rebuild a callback
 * bound to viewModel, close the group, then emit the widget with that callback.
 */
package app.changelog;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import app.sections.Sections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshLambda implements Function3 {
                  /**
                   * Set only by the constructors, to 0 or 1; invoke sends every value other than 0
                   * to the kind 1 body.
                   */
                  public final int kind;

                  /**
                   * Captured by the remembered callbacks; composer.changedInstance compares it by
                   * identity to decide when they are rebuilt.
                   */
                  public final UpdateViewModel viewModel;

                  /**
                   * Holds packageName for kind 0 and the message for kind 1.
                   */
                  public final String text;

                  /**
                   * Parameter order selects the body: (viewModel, packageName) gives kind 0 and
                   * (message, viewModel) gives kind 1. Swapping the arguments at a call site changes
                   * what is drawn.
                   */
                  public RefreshLambda(UpdateViewModel viewModel, String packageName) {
                                    this.kind = 0;
                                    this.viewModel = viewModel;
                                    this.text = packageName;
                  }

                  public RefreshLambda(String message, UpdateViewModel viewModel) {
                                    this.kind = 1;
                                    this.text = message;
                                    this.viewModel = viewModel;
                  }

                  /**
                   * The first argument's type depends on kind, a RowScope for 0 and a
                   * LazyItemScope for 1, and a mismatch fails at the cast; the third argument must
                   * be a boxed number.
                   */
                  @Override
                  public final Object invoke(Object $this$TopAppBar, Object $composer, Object $changed) {
                                    switch (this.kind) {
                                                      case 0: {
                                                                        RowScope rowScope = (RowScope) $this$TopAppBar;
                                                                        Composer composer = (Composer) $composer;
                                                                        // Unboxed through Number, so any boxed numeric type
                                                                        // is accepted but null throws.
                                                                        int changed = ((Number) $changed).intValue();
                                                                        // Throws with the receiver name if the row scope is
                                                                        // null, before any composer call.
                                                                        Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                                                                        // Checks bits 0 and 4 of the flags. The body is
                                                                        // skipped only when changed & 0x11 is exactly 16 and
                                                                        // composer.getSkipping() is true. For example, changed 16 or
                                                                        // 48 skips and 17 does not.
                                                                        if ((changed & 0x11) == 16 && composer.getSkipping()) {
                                                                                          composer.skipToGroupEnd();
                                                                        } else {
                                                                                          // Fixed key for this call site; it is closed by
                                                                                          // composer.endReplaceGroup() before IconButton
                                                                                          // emits, so the remembered slot read below belongs
                                                                                          // to this group alone.
                                                                                          composer.startReplaceGroup(-1987442792);
                                                                                          UpdateViewModel viewModel = this.viewModel;
                                                                                          // Reports whether viewModel differs by identity from
                                                                                          // the one recorded here last pass, and records the
                                                                                          // current one.
                                                                                          boolean changedInstance = composer.changedInstance(viewModel);
                                                                                          String packageName = this.text;
                                                                                          // The non-short-circuit | makes composer.changed(packageName)
                                                                                          // run even after composer.changedInstance reports a change. A new
                                                                                          // packageName alone also rebuilds the callback, which
                                                                                          // captures it.
                                                                                          boolean dirty = changedInstance | composer.changed(packageName);
                                                                                          // Returns the value stored in this group's slot, or
                                                                                          // Composer.Companion.getEmpty() the first time the
                                                                                          // group is composed.
                                                                                          Object value = composer.rememberedValue();
                                                                                          // Example: on the first pass the slot is empty, so a
                                                                                          // callback is built and stored even when dirty is
                                                                                          // false; on a later pass with the same viewModel and
                                                                                          // packageName, both tests fail and the stored one is
                                                                                          // reused.
                                                                                          if (dirty || value == Composer.Companion.getEmpty()) {
                                                                                                            // ViewModelArgCallback gets variant 1 and the packageName as
                                                                                                            // it was at rebuild time.
                                                                                                            value = new ViewModelArgCallback(viewModel, 1, packageName);
                                                                                                            composer.updateRememberedValue(value);
                                                                                          }

                                                                                          // The cast holds because this group stores only
                                                                                          // ViewModelArgCallback values.
                                                                                          Function0 onRefresh = (Function0) value;
                                                                                          composer.endReplaceGroup();
                                                                                          // onRefresh becomes the button's click action and
                                                                                          // AccessKeyLambdas.refreshIcon its content; the same
                                                                                          // callback object is passed on every pass until it
                                                                                          // is rebuilt.
                                                                                          IconButtonKt.IconButton(onRefresh, null, false, null, null, (Function2) AccessKeyLambdas.refreshIcon, composer, 196608, 30);
                                                                        }

                                                                        // Both bodies return Unit whether they skipped or
                                                                        // drew.
                                                                        return Unit.INSTANCE;
                                                      }
                                                      default: {
                                                                        // The receiver is checked under the name $this$item,
                                                                        // so this body runs as the content of a lazy list
                                                                        // item.
                                                                        LazyItemScope itemScope = (LazyItemScope) $this$TopAppBar;
                                                                        Composer composer = (Composer) $composer;
                                                                        int changed = ((Number) $changed).intValue();
                                                                        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                                                                        if ((changed & 0x11) == 16 && composer.getSkipping()) {
                                                                                          composer.skipToGroupEnd();
                                                                        } else {
                                                                                          // Fixed key for the Retry callback group, closed by
                                                                                          // composer.endReplaceGroup() before InfoRow is
                                                                                          // emitted.
                                                                                          composer.startReplaceGroup(433492440);
                                                                                          UpdateViewModel viewModel = this.viewModel;
                                                                                          boolean changedInstance = composer.changedInstance(viewModel);
                                                                                          // Empty on first composition, which forces the first
                                                                                          // ViewModelCallback to be built.
                                                                                          Object value = composer.rememberedValue();
                                                                                          // Only a different viewModel rebuilds this callback.
                                                                                          // It does not capture the message, which goes
                                                                                          // straight to InfoRow on every pass.
                                                                                          if (changedInstance || value == Composer.Companion.getEmpty()) {
                                                                                                            // Id 4 makes Retry call refreshApps.
                                                                                                            value = new ViewModelCallback(viewModel, 4);
                                                                                                            // Replaces whatever the slot held, so later passes
                                                                                                            // with the same viewModel read this callback back.
                                                                                                            composer.updateRememberedValue(value);
                                                                                          }

                                                                                          // The cast holds because this group stores only
                                                                                          // ViewModelCallback values.
                                                                                          Function0 onRetry = (Function0) value;
                                                                                          composer.endReplaceGroup();
                                                                                          // InfoRow receives a fixed title, the captured
                                                                                          // message, the Retry label and onRetry, with 390 as
                                                                                          // its flags.
                                                                                          Sections.InfoRow("Couldn't refresh", this.text, "Retry", onRetry, composer, 390);
                                                                        }

                                                                        return Unit.INSTANCE;
                                                      }
                                    }
                  }

}
