/*
 * Builds settings pieces and top bars from one Function2 class; kind picks the body inside invoke
 * and viewModel is shared by all bodies. Most bodies skip when composition allows, otherwise open
 * a keyed replace group, reuse or rebuild a callback bound to viewModel, close the group and emit
 * a Material button. Case 1 and the default lay out nodes directly: read policy, key hash, locals
 * and modifier, open a reusable node, create or reuse it, write those values, emit children, close
 * it. Cases 2, 4 and 10 wrap other instances of this class with rememberComposableLambda and pass
 * them to TopAppBar.
 */
package app.changelog;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.api.Session;
import bridges.AppBarBridge;
import bridges.ColorSchemeBridge;
import common.NodeHelper;
import bridges.TextBridge;
import bridges.UpdaterBridge;

/**
 * Screen part bodies, one per kind from 0 to 10 plus a default. Some cases build others
 * by id: case 2 uses 1, case 4 uses 3 and case 10 uses 9. Renumbering breaks those links.
 */
public final class SettingsScreenLambda implements Function2 {
                  /**
                   * Values 0 to 10 pick their own case; any other value, negative ones included,
                   * takes the default update-check row. The field is final, so one instance always
                   * draws the same body.
                   */
                  public final int kind;

                  /**
                   * Shared by every body and passed on to the nested instances that cases 2, 4 and
                   * 10 create. The remembered callbacks capture this reference, and
                   * composer.changedInstance compares it by identity, so handing in a different
                   * view model object rebuilds them on the next pass.
                   */
                  public final UpdateViewModel viewModel;

                  /**
                   * viewModel comes first and kind second, the reverse of the field order; a call
                   * with the pair swapped matches no constructor and does not compile.
                   */
                  public SettingsScreenLambda(UpdateViewModel viewModel, int kind) {
                                    this.kind = kind;
                                    this.viewModel = viewModel;
                  }

                  /**
                   * Every body returns Unit whether it skipped or drew. The composer cast and the
                   * flags unboxing happen before the switch, so a wrong composer type or a null
                   * flags value fails for every kind, even one that would then skip.
                   */
                  @Override
                  public final Object invoke(Object composerArg, Object changedArg) {
                                    int kind = this.kind;
                                    Composer composer = (Composer) composerArg;
                                    // Read once so every case tests the same value. Example: flags
                                    // 6 have low bits 2 and skip when composer.getSkipping() is
                                    // true; flags 7 have low bits 3 and always run the body, and
                                    // so do flags 0.
                                    int changed = ((Number) changedArg).intValue();
                                    switch (kind) {
                                                      case 0: {
                                                                        // Every case starts with this check. When the low
                                                                        // two bits of the flags equal 2 and composer.getSkipping() is
                                                                        // true, composer.skipToGroupEnd() replaces the body.
                                                                        if ((changed & 3) == 2 && composer.getSkipping()) {
                                                                                          // Leaves the content emitted on the previous pass in
                                                                                          // place and runs none of the code below, so the
                                                                                          // remembered callback is neither read nor replaced.
                                                                                          composer.skipToGroupEnd();
                                                                        } else {
                                                                                          // Fixed key, paired with composer.endReplaceGroup() once the
                                                                                          // remembered callback is read. Each call site in
                                                                                          // this class uses its own key.
                                                                                          composer.startReplaceGroup(-1987446681);
                                                                                          // Copied into a local so composer.changedInstance
                                                                                          // and the callback constructor use the same
                                                                                          // reference.
                                                                                          UpdateViewModel viewModel = this.viewModel;
                                                                                          // Compares by identity with the view model recorded
                                                                                          // in this group on the previous pass, and records
                                                                                          // the current one.
                                                                                          boolean changedInstance = composer.changedInstance(viewModel);
                                                                                          // Holds Composer.Companion.getEmpty() the first time
                                                                                          // this group is composed, which forces the first
                                                                                          // callback to be built even if no change was
                                                                                          // reported.
                                                                                          Object remembered = composer.rememberedValue();
                                                                                          // The callback is rebuilt only for a different
                                                                                          // viewModel or when the slot holds Composer.Companion.getEmpty(), so one
                                                                                          // ViewModelCallback is reused across passes. Id 0
                                                                                          // makes it call popScreen.
                                                                                          if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                                                                                                            remembered = new ViewModelCallback(viewModel, 0);
                                                                                                            // Writes the new callback into the same slot, so a
                                                                                                            // later pass with the same view model reads it back
                                                                                                            // instead of building another.
                                                                                                            composer.updateRememberedValue(remembered);
                                                                                          }

                                                                                          // The cast holds because this group stores only
                                                                                          // ViewModelCallback values.
                                                                                          Function0 onClick = (Function0) remembered;
                                                                                          // Closes the group before IconButton, so the
                                                                                          // button's own groups are not nested inside it.
                                                                                          composer.endReplaceGroup();
                                                                                          // onClick becomes the button's click action and
                                                                                          // AccessKeyLambdas.backIcon its content; between
                                                                                          // rebuilds the same callback object is passed on
                                                                                          // every pass.
                                                                                          IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) AccessKeyLambdas.backIcon, composer, 196608, 30);
                                                                        }

                                                                        return Unit.INSTANCE;
                                                      }
                                                      case 1: {
                                                                        // Same test as case 0; when it passes, the column
                                                                        // and both texts stay as last drawn.
                                                                        if ((changed & 3) == 2 && composer.getSkipping()) {
                                                                                          composer.skipToGroupEnd();
                                                                        } else {
                                                                                          // The empty modifier, so the column adds no size,
                                                                                          // padding or other decoration of its own.
                                                                                          Modifier.Companion modifier = Modifier.Companion;
                                                                                          // Column node: the measure policy, key hash, locals
                                                                                          // and modifier are all read before composer.startReusableNode().
                                                                                          // They are written into the node after it, in the
                                                                                          // order below.
                                                                                          MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                                                                                          // Read before the node opens and used below as the
                                                                                          // node's composite key hash; its value depends on
                                                                                          // where this code sits in the composition.
                                                                                          int keyHash = composer.getCompoundKeyHash();
                                                                                          CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                                                                                          // Resolves composed modifier elements against this
                                                                                          // composer before the node exists, so the result is
                                                                                          // ready to write once the node is open.
                                                                                          Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                                                                                          ComposeUiNode.Companion.getClass();
                                                                                          // Factory that composer.createNode calls when this
                                                                                          // pass inserts a new node rather than reusing one.
                                                                                          Function0 constructor = ComposeUiNode.Companion.getConstructor();
                                                                                          // Must be matched by the composer.endNode() at the
                                                                                          // end of this case; a return between the two would
                                                                                          // leave the node open and unbalance the composer.
                                                                                          composer.startReusableNode();
                                                                                          // composer.getInserting() selects composer.createNode(constructor) or
                                                                                          // composer.useNode(). Every UpdaterBridge.set write below comes after
                                                                                          // this branch.
                                                                                          if (composer.getInserting()) {
                                                                                                            // Builds a fresh layout node with the constructor
                                                                                                            // read above; taken when this spot is being
                                                                                                            // inserted, as on its first composition.
                                                                                                            composer.createNode(constructor);
                                                                                          } else {
                                                                                                            // Reuses the node from the previous pass; the writes
                                                                                                            // below then bring its values up to date.
                                                                                                            composer.useNode();
                                                                                          }

                                                                                          // The column measure policy is written first, so the
                                                                                          // node lays out its children top to bottom from the
                                                                                          // start edge.
                                                                                          UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                                                                                          // Supplies the composition locals captured before
                                                                                          // the node was opened.
                                                                                          UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                                                                                          // Held in a local because NodeHelper.updateNode
                                                                                          // takes the setter as an argument instead of going
                                                                                          // through UpdaterBridge.set.
                                                                                          Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                                                                          // The key hash is written only on the composer.getInserting()
                                                                                          // path or when the stored value differs from
                                                                                          // keyHash.
                                                                                          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                                                                                                            NodeHelper.updateNode(keyHash, composer, keyHash, setKeyHash);
                                                                                          }

                                                                                          // The materialized modifier is written last of the
                                                                                          // four node values, before any child text is
                                                                                          // emitted.
                                                                                          UpdaterBridge.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                                                                                          UpdateViewModel viewModel = this.viewModel;
                                                                                          // Returns null when there is no session; this body
                                                                                          // then shows the literal fallback in the first line
                                                                                          // and an empty second line.
                                                                                          Session session = viewModel.getSession();
                                                                                          String serverName;
                                                                                          if (session != null) {
                                                                                                            serverName = session.serverName;
                                                                                          } else {
                                                                                                            // Used only when getSession returns null.
                                                                                                            serverName = "MTAS";
                                                                                          }

                                                                                          // First child of the column: the server name or the
                                                                                          // fallback.
                                                                                          TextBridge.Text(serverName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                                                                                          // getSession is read a second time here rather
                                                                                          // than reusing session.
                                                                                          Session signedIn = viewModel.getSession();
                                                                                          String username;
                                                                                          // A missing session and a session whose username is
                                                                                          // null both lead to an empty second line.
                                                                                          if (signedIn != null) {
                                                                                                            username = signedIn.username;
                                                                                          } else {
                                                                                                            username = null;
                                                                                          }

                                                                                          // The ternary keeps string concatenation from
                                                                                          // turning a null username into the text null.
                                                                                          // Example: username user1 gives Signed in as user1.
                                                                                          String signedInText = username != null ? "Signed in as " + username : "";
                                                                                          // Read from the current Typography local, so the
                                                                                          // line follows whatever theme is in effect here.
                                                                                          TextStyle style = composer.consume(TypographyKt.getLocalTypography()).getLabelMedium();
                                                                                          // Second child, tinted with the scheme's
                                                                                          // onSurfaceVariant through ColorSchemeBridge and set
                                                                                          // in labelMedium.
                                                                                          TextBridge.Text(signedInText, null, ColorSchemeBridge.getOnSurfaceVariant(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                                                                                          // Closes the node opened at composer.startReusableNode(). The two
                                                                                          // text calls between them become its children.
                                                                                          composer.endNode();
                                                                        }

                                                                        return Unit.INSTANCE;
                                                      }
                                                      case 2: {
                                                                        // When this skips, the whole app bar, including both
                                                                        // nested slot lambdas, keeps its last output.
                                                                        if ((changed & 3) == 2 && composer.getSkipping()) {
                                                                                          composer.skipToGroupEnd();
                                                                        } else {
                                                                                          // Read once and handed to both slot lambdas, so the
                                                                                          // title and the actions work on the same view model
                                                                                          // object.
                                                                                          UpdateViewModel viewModel = this.viewModel;
                                                                                          // Title and actions are wrapped by rememberComposableLambda with
                                                                                          // fixed keys. The title is case 1 of this class; the
                                                                                          // actions come from AppBarSlot with id 0.
                                                                                          AppBarBridge.TopAppBar(ComposableLambdaKt.rememberComposableLambda(1998674726, true, new SettingsScreenLambda(viewModel, 1), composer, 54), null, null, ComposableLambdaKt.rememberComposableLambda(-1718535535, true, new AppBarSlot(viewModel, 0), composer, 54), 0.0F, null, null, composer, 3078, 246);
                                                                        }

                                                                        return Unit.INSTANCE;
                                                      }
                                                      case 3: {
                                                                        if ((changed & 3) == 2 && composer.getSkipping()) {
                                                                                          composer.skipToGroupEnd();
                                                                        } else {
                                                                                          // Key for this back button's callback group, closed
                                                                                          // by composer.endReplaceGroup() before IconButton.
                                                                                          composer.startReplaceGroup(-842685183);
                                                                                          UpdateViewModel viewModel = this.viewModel;
                                                                                          // A different view model instance replaces the
                                                                                          // stored callback; the same instance keeps the one
                                                                                          // built earlier.
                                                                                          boolean changedInstance = composer.changedInstance(viewModel);
                                                                                          Object remembered = composer.rememberedValue();
                                                                                          if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                                                                                                            // Id 5 makes this button call popScreen.
                                                                                                            remembered = new ViewModelCallback(viewModel, 5);
                                                                                                            // Writes the new callback so later passes with the
                                                                                                            // same view model reuse it.
                                                                                                            composer.updateRememberedValue(remembered);
                                                                                          }

                                                                                          // The cast holds because this group stores only
                                                                                          // ViewModelCallback values.
                                                                                          Function0 onClick = (Function0) remembered;
                                                                                          composer.endReplaceGroup();
                                                                                          // Same layout as case 0, with
                                                                                          // TextFieldLambdas.backIcon as the content.
                                                                                          IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) TextFieldLambdas.backIcon, composer, 196608, 30);
                                                                        }

                                                                        return Unit.INSTANCE;
                                                      }
                                                      case 4: {
                                                                        if ((changed & 3) == 2 && composer.getSkipping()) {
                                                                                          // When this skips, the bar's presence is not checked
                                                                                          // again against the current session.
                                                                                          composer.skipToGroupEnd();
                                                                        } else {
                                                                                          // getSession is read on every pass that runs the
                                                                                          // body, so the bar appears or goes away as the
                                                                                          // session changes between passes.
                                                                                          UpdateViewModel viewModel = this.viewModel;
                                                                                          // Without a session nothing is emitted: neither the
                                                                                          // title nor the case 3 button.
                                                                                          if (viewModel.getSession() != null) {
                                                                                                            // The fixed TextFieldLambdas.switchAccountTitle is
                                                                                                            // passed directly, while the case 3 button is
                                                                                                            // wrapped by rememberComposableLambda under key
                                                                                                            // -862108671 so the same wrapper is reused across
                                                                                                            // passes.
                                                                                                            AppBarBridge.TopAppBar(TextFieldLambdas.switchAccountTitle, null, ComposableLambdaKt.rememberComposableLambda(-862108671, true, new SettingsScreenLambda(viewModel, 3), composer, 54), null, 0.0F, null, null, composer, 390, 250);
                                                                                          }
                                                                        }

                                                                        return Unit.INSTANCE;
                                                      }
                                                      case 5: {
                                                                        // On a skip the stored dismissDialog reference is
                                                                        // neither read nor replaced.
                                                                        if ((changed & 3) == 2 && composer.getSkipping()) {
                                                                                          composer.skipToGroupEnd();
                                                                        } else {
                                                                                          // Key for the group that stores the dismissDialog
                                                                                          // reference, closed before TextButton; each of cases
                                                                                          // 5 to 8 uses a different key.
                                                                                          composer.startReplaceGroup(446751722);
                                                                                          UpdateViewModel viewModel = this.viewModel;
                                                                                          boolean changedInstance = composer.changedInstance(viewModel);
                                                                                          Object remembered = composer.rememberedValue();
                                                                                          // The first pass or a new view model instance builds
                                                                                          // the reference; otherwise the stored one is reused.
                                                                                          if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                                                                                                            // Targets dismissDialog on this view model; the last
                                                                                                            // argument 1 is handed to
                                                                                                            // ViewModelFunctionReference, and cases 6 and 8 pass
                                                                                                            // 3 and 6 for the same target.
                                                                                                            ViewModelFunctionReference reference = new ViewModelFunctionReference(0, viewModel, UpdateViewModel.class, "dismissDialog", "dismissDialog()V", 0, 1);
                                                                                                            // Stored before the local is reassigned, so the slot
                                                                                                            // and remembered end up holding the same object.
                                                                                                            composer.updateRememberedValue(reference);
                                                                                                            remembered = reference;
                                                                                          }

                                                                                          // Read back as FunctionReferenceImpl, then passed to
                                                                                          // TextButton as the Function0 it calls on click.
                                                                                          FunctionReferenceImpl function = (FunctionReferenceImpl) remembered;
                                                                                          // Closes the group before TextButton, so the
                                                                                          // button's own groups fall outside it.
                                                                                          composer.endReplaceGroup();
                                                                                          // The reference is rebuilt only for a different
                                                                                          // viewModel, so repeated passes hand the same object
                                                                                          // to ButtonKt.TextButton.
                                                                                          ButtonKt.TextButton((Function0) function, null, false, null, null, null, null, null, null, (Function3) UpdateLambdas.okLabel, composer, 805306368, 510);
                                                                        }

                                                                        return Unit.INSTANCE;
                                                      }
                                                      case 6: {
                                                                        if ((changed & 3) == 2 && composer.getSkipping()) {
                                                                                          composer.skipToGroupEnd();
                                                                        } else {
                                                                                          // Key for this case's reference group, distinct from
                                                                                          // those of cases 5, 7 and 8.
                                                                                          composer.startReplaceGroup(446703562);
                                                                                          UpdateViewModel viewModel = this.viewModel;
                                                                                          boolean changedInstance = composer.changedInstance(viewModel);
                                                                                          Object remembered = composer.rememberedValue();
                                                                                          if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                                                                                                            // Same dismissDialog target as case 5, with last
                                                                                                            // argument 3; of what is drawn, only the
                                                                                                            // UpdateLambdas.notNowLabel content differs.
                                                                                                            ViewModelFunctionReference reference = new ViewModelFunctionReference(0, viewModel, UpdateViewModel.class, "dismissDialog", "dismissDialog()V", 0, 3);
                                                                                                            composer.updateRememberedValue(reference);
                                                                                                            remembered = reference;
                                                                                          }

                                                                                          FunctionReferenceImpl function = (FunctionReferenceImpl) remembered;
                                                                                          composer.endReplaceGroup();
                                                                                          // 805306368 and 510 are the same flag values used by
                                                                                          // the TextButton calls in cases 5, 7 and 8.
                                                                                          ButtonKt.TextButton((Function0) function, null, false, null, null, null, null, null, null, (Function3) UpdateLambdas.notNowLabel, composer, 805306368, 510);
                                                                        }

                                                                        return Unit.INSTANCE;
                                                      }
                                                      case 7: {
                                                                        if ((changed & 3) == 2 && composer.getSkipping()) {
                                                                                          composer.skipToGroupEnd();
                                                                        } else {
                                                                                          composer.startReplaceGroup(446738482);
                                                                                          UpdateViewModel viewModel = this.viewModel;
                                                                                          boolean changedInstance = composer.changedInstance(viewModel);
                                                                                          Object remembered = composer.rememberedValue();
                                                                                          if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                                                                                                            // Unlike cases 5, 6 and 8, this reference targets
                                                                                                            // confirmUninstallFirst rather than dismissDialog,
                                                                                                            // with last argument 5.
                                                                                                            ViewModelFunctionReference reference = new ViewModelFunctionReference(0, viewModel, UpdateViewModel.class, "confirmUninstallFirst", "confirmUninstallFirst()V", 0, 5);
                                                                                                            composer.updateRememberedValue(reference);
                                                                                                            remembered = reference;
                                                                                          }

                                                                                          FunctionReferenceImpl function = (FunctionReferenceImpl) remembered;
                                                                                          composer.endReplaceGroup();
                                                                                          // UpdateLambdas.uninstallAndInstallLabel is the
                                                                                          // content of the one button among cases 5 to 8 that
                                                                                          // does not call dismissDialog.
                                                                                          ButtonKt.TextButton((Function0) function, null, false, null, null, null, null, null, null, (Function3) UpdateLambdas.uninstallAndInstallLabel, composer, 805306368, 510);
                                                                        }

                                                                        return Unit.INSTANCE;
                                                      }
                                                      case 8: {
                                                                        if ((changed & 3) == 2 && composer.getSkipping()) {
                                                                                          composer.skipToGroupEnd();
                                                                        } else {
                                                                                          composer.startReplaceGroup(446742090);
                                                                                          UpdateViewModel viewModel = this.viewModel;
                                                                                          boolean changedInstance = composer.changedInstance(viewModel);
                                                                                          Object remembered = composer.rememberedValue();
                                                                                          if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                                                                                                            // dismissDialog again, with last argument 6; cases
                                                                                                            // 5, 6 and 8 call the same method and differ only in
                                                                                                            // key, that argument and label.
                                                                                                            ViewModelFunctionReference reference = new ViewModelFunctionReference(0, viewModel, UpdateViewModel.class, "dismissDialog", "dismissDialog()V", 0, 6);
                                                                                                            composer.updateRememberedValue(reference);
                                                                                                            remembered = reference;
                                                                                          }

                                                                                          FunctionReferenceImpl function = (FunctionReferenceImpl) remembered;
                                                                                          composer.endReplaceGroup();
                                                                                          // UpdateLambdas.cancelLabel is drawn inside the
                                                                                          // button.
                                                                                          ButtonKt.TextButton((Function0) function, null, false, null, null, null, null, null, null, (Function3) UpdateLambdas.cancelLabel, composer, 805306368, 510);
                                                                        }

                                                                        return Unit.INSTANCE;
                                                      }
                                                      case 9: {
                                                                        if ((changed & 3) == 2 && composer.getSkipping()) {
                                                                                          composer.skipToGroupEnd();
                                                                        } else {
                                                                                          // Key for this back button's callback group; case 10
                                                                                          // places this body in its app bar.
                                                                                          composer.startReplaceGroup(-944249319);
                                                                                          UpdateViewModel viewModel = this.viewModel;
                                                                                          boolean changedInstance = composer.changedInstance(viewModel);
                                                                                          Object remembered = composer.rememberedValue();
                                                                                          if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                                                                                                            // Id 8 makes this button call popScreen.
                                                                                                            remembered = new ViewModelCallback(viewModel, 8);
                                                                                                            composer.updateRememberedValue(remembered);
                                                                                          }

                                                                                          Function0 onClick = (Function0) remembered;
                                                                                          composer.endReplaceGroup();
                                                                                          // Same shape as cases 0 and 3, with
                                                                                          // SettingsLambdas.backIcon as the content.
                                                                                          IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) SettingsLambdas.backIcon, composer, 196608, 30);
                                                                        }

                                                                        return Unit.INSTANCE;
                                                      }
                                                      case 10: {
                                                                        if ((changed & 3) == 2 && composer.getSkipping()) {
                                                                                          // On a skip the settings bar and its case 9 button
                                                                                          // keep their last output.
                                                                                          composer.skipToGroupEnd();
                                                                        } else {
                                                                                          // Case 9 of this class supplies the back button
                                                                                          // beside SettingsLambdas.settingsTitle.
                                                                                          AppBarBridge.TopAppBar(SettingsLambdas.settingsTitle, null, ComposableLambdaKt.rememberComposableLambda(634385448, true, new SettingsScreenLambda(this.viewModel, 9), composer, 54), null, 0.0F, null, null, composer, 390, 250);
                                                                        }

                                                                        return Unit.INSTANCE;
                                                      }
                                                      default: {
                                                                        if ((changed & 3) == 2 && composer.getSkipping()) {
                                                                                          // On a skip the whole row, both texts and the switch
                                                                                          // keep their last output, and updateChecksEnabled is
                                                                                          // not read.
                                                                                          composer.skipToGroupEnd();
                                                                        } else {
                                                                                          // Row: text column on the left, toggle on the right
                                                                                          Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                                                                                          Modifier.Companion modifier = Modifier.Companion;
                                                                                          // Row node, built with the same read, startReusableNode, getInserting()-branch
                                                                                          // and UpdaterBridge.set sequence as case 1. It holds a text
                                                                                          // column and then the toggle.
                                                                                          MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                                                                                          int rowKeyHash = composer.getCompoundKeyHash();
                                                                                          CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                                                                          Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                                                                                          ComposeUiNode.Companion.getClass();
                                                                                          // One factory serves both the row node and the
                                                                                          // nested column node.
                                                                                          Function0 constructor = ComposeUiNode.Companion.getConstructor();
                                                                                          // Opens the row node; its matching
                                                                                          // composer.endNode() is the last call of this case.
                                                                                          composer.startReusableNode();
                                                                                          if (composer.getInserting()) {
                                                                                                            // Creates the row when inserting; the nested column
                                                                                                            // below makes the same choice on its own.
                                                                                                            composer.createNode(constructor);
                                                                                          } else {
                                                                                                            // Reuses the row node from the previous pass; the
                                                                                                            // writes below refresh it.
                                                                                                            composer.useNode();
                                                                                          }

                                                                                          // The four setter functions are read into locals
                                                                                          // once and reused for the column, so both nodes
                                                                                          // receive the same kinds of writes in the same
                                                                                          // order.
                                                                                          Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                                                                                          UpdaterBridge.set(composer, setMeasurePolicy, rowPolicy);
                                                                                          Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                                                                                          UpdaterBridge.set(composer, setLocals, rowLocals);
                                                                                          Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                                                                                          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                                                                                                            NodeHelper.updateNode(rowKeyHash, composer, rowKeyHash, setKeyHash);
                                                                                          }

                                                                                          Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                                                                                          // The row modifier is written last of the row's four
                                                                                          // values, before its first child opens.
                                                                                          UpdaterBridge.set(composer, setModifier, rowModifier);
                                                                                          // The column's modifier starts from RowScope weight(1f), not
                                                                                          // from the row's Modifier.Companion.
                                                                                          Modifier columnBase = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                                                                                          // The column stacks its two texts from the top,
                                                                                          // aligned to the start edge.
                                                                                          MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                                                                                          int columnKeyHash = composer.getCompoundKeyHash();
                                                                                          CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                                                                                          // Materialized after the weight is added, so with
                                                                                          // fill true the column takes the row width left once
                                                                                          // the switch is measured.
                                                                                          Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnBase);
                                                                                          // The second composer.startReusableNode() opens the column inside
                                                                                          // the row. The first composer.endNode() below closes
                                                                                          // the column and the second closes the row.
                                                                                          composer.startReusableNode();
                                                                                          if (composer.getInserting()) {
                                                                                                            // The same constructor as the row, so the column is
                                                                                                            // the same node type, told apart only by its measure
                                                                                                            // policy and modifier.
                                                                                                            composer.createNode(constructor);
                                                                                          } else {
                                                                                                            // Reuses the column node from the previous pass.
                                                                                                            composer.useNode();
                                                                                          }

                                                                                          // Written in the row's order: policy, locals, key
                                                                                          // hash, modifier.
                                                                                          UpdaterBridge.set(composer, setMeasurePolicy, columnPolicy);
                                                                                          UpdaterBridge.set(composer, setLocals, columnLocals);
                                                                                          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                                                                                                            NodeHelper.updateNode(columnKeyHash, composer, columnKeyHash, setKeyHash);
                                                                                          }

                                                                                          UpdaterBridge.set(composer, setModifier, columnModifier);
                                                                                          // Read into a local once and consumed twice, once
                                                                                          // for each text style.
                                                                                          ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                                                                                          // Title line in bodyLarge from the current
                                                                                          // typography.
                                                                                          TextBridge.Text("Check for new builds", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typography)).getBodyLarge(), composer, 6, 0, 65534);
                                                                                          TextStyle bodyStyle = ((Typography) composer.consume(typography)).getBodySmall();
                                                                                          // Description in bodySmall and onSurfaceVariant, the
                                                                                          // column's second and last child.
                                                                                          TextBridge.Text("Every few hours, notify me when an app I have installed gets a new build, or a new app is shared with me.", null, ColorSchemeBridge.getOnSurfaceVariant(composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                                                                                          composer.endNode();
                                                                                          // Read after both texts, so the callback and the
                                                                                          // switch below use the same view model reference.
                                                                                          UpdateViewModel viewModel = this.viewModel;
                                                                                          // The Boolean from updateChecksEnabled is unboxed, so a null
                                                                                          // value throws.
                                                                                          boolean enabled = viewModel.updateChecksEnabled.getValue();
                                                                                          // Opened after the column's endNode, so this group
                                                                                          // and the switch sit in the row beside the column.
                                                                                          composer.startReplaceGroup(546552971);
                                                                                          boolean changedInstance = composer.changedInstance(viewModel);
                                                                                          Object remembered = composer.rememberedValue();
                                                                                          if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                                                                                                            // SignInCallback with id 4 is stored and later cast
                                                                                                            // to Function1, the one-argument form Switch calls
                                                                                                            // when toggled.
                                                                                                            remembered = new SignInCallback(viewModel, 4);
                                                                                                            // Stored so later passes with the same view model
                                                                                                            // reuse this callback object.
                                                                                                            composer.updateRememberedValue(remembered);
                                                                                          }

                                                                                          // The cast holds because this group stores only
                                                                                          // SignInCallback values.
                                                                                          Function1 onCheckedChange = (Function1) remembered;
                                                                                          // Closes the group before Switch, so the switch's
                                                                                          // own groups fall outside it.
                                                                                          composer.endReplaceGroup();
                                                                                          // Shows enabled as read on this pass and calls
                                                                                          // onCheckedChange with the requested value.
                                                                                          SwitchKt.Switch(enabled, onCheckedChange, null, null, false, null, null, composer, 0, 124);
                                                                                          // Closes the row opened at the first composer.startReusableNode().
                                                                                          composer.endNode();
                                                                        }

                                                                        return Unit.INSTANCE;
                                                      }
                                    }
                  }

}
