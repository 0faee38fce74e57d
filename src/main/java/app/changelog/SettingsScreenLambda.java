package app.changelog;

import G.e2;
import G.k1_2;
import G.n2_2;
import G.o2_2;
import K.S0;
import app.api.Session;

/**
 * Settings screen bodies, one per $r8$classId from 0 to 10 plus a default. Some cases build others
 * by id: case 2 uses 1, case 4 uses 3 and case 10 uses 9. Renumbering breaks those links.
 */
public final class SettingsScreenLambda implements g2.e_2 {
                  public final int $r8$classId;

                  public final UpdateViewModel f$0;

                  public SettingsScreenLambda(UpdateViewModel updateViewModel, int classId) {
                                    this.$r8$classId = classId;
                                    this.f$0 = updateViewModel;
                  }

                  @Override
                  public final Object e(Object obj, Object obj2) {
                                    int classId = this.$r8$classId;
                                    K.p_2 composer = (K.p_2) obj;
                                    int changed = ((Number) obj2).intValue();
                                    switch (classId) {
                                                      case 0: {
                                                                        // Every case starts with this check. When the low
                                                                        // two bits of the flags equal 2 and composer.x() is
                                                                        // true, composer.L() replaces the body.
                                                                        if ((changed & 3) == 2 && composer.x()) {
                                                                                          composer.L();
                                                                        } else {
                                                                                          // Fixed key, paired with composer.p(false) once the
                                                                                          // remembered callback is read. Each call site in
                                                                                          // this class uses its own key.
                                                                                          composer.Q(-1987446681);
                                                                                          UpdateViewModel viewModel = this.f$0;
                                                                                          boolean changedInstance = composer.h(viewModel);
                                                                                          Object remembered = composer.G();
                                                                                          // The callback is rebuilt only for a different
                                                                                          // viewModel or when the slot holds K.l_2.a, so one
                                                                                          // ViewModelCallback is reused across passes. Id 0
                                                                                          // makes it call dropLastMessage.
                                                                                          if (changedInstance || remembered == K.l_2.a) {
                                                                                                            remembered = new ViewModelCallback(viewModel, 0);
                                                                                                            composer.a0(remembered);
                                                                                          }

                                                                                          g2.a_2 onClick = (g2.a_2) remembered;
                                                                                          composer.p(false);
                                                                                          k1_2.h(onClick, null, false, null, null, AccessKeyLambdas.accessKeyTitle, composer, 196608);
                                                                        }

                                                                        return T1.n_2.a;
                                                      }
                                                      case 1: {
                                                                        if ((changed & 3) == 2 && composer.x()) {
                                                                                          composer.L();
                                                                        } else {
                                                                                          W.n_2 modifier = W.n_2.a;
                                                                                          // Column node: the measure policy, key hash, locals
                                                                                          // and modifier are all read before composer.U().
                                                                                          // They are written into the node after it, in the
                                                                                          // order below.
                                                                                          s.w_2 measurePolicy = s.u_2.a(s.m_2.c, W.b_2.p, composer, 0);
                                                                                          int keyHash = composer.P;
                                                                                          K.n0_2 locals = composer.m();
                                                                                          W.q_2 materialized = W.a_2.d(composer, modifier);
                                                                                          v0.k_2.c.getClass();
                                                                                          v0.i_2 constructor = v0.j_2.b;
                                                                                          composer.U();
                                                                                          // composer.O selects composer.l(constructor) or
                                                                                          // composer.d0(). Every P write below comes after
                                                                                          // this branch.
                                                                                          if (composer.O) {
                                                                                                            composer.l(constructor);
                                                                                          } else {
                                                                                                            composer.d0();
                                                                                          }

                                                                                          K.d_2.P(composer, v0.j_2.f, measurePolicy);
                                                                                          K.d_2.P(composer, v0.j_2.e, locals);
                                                                                          v0.h_2 setKeyHash = v0.j_2.g;
                                                                                          // The key hash is written only on the composer.O
                                                                                          // path or when the stored value differs from
                                                                                          // keyHash.
                                                                                          if (composer.O || !h2.i_2.a(composer.G(), keyHash)) {
                                                                                                            B.j_2.o(keyHash, composer, keyHash, setKeyHash);
                                                                                          }

                                                                                          K.d_2.P(composer, v0.j_2.d, materialized);
                                                                                          UpdateViewModel viewModel = this.f$0;
                                                                                          // With no session, the title falls back to "MTAS".
                                                                                          Session session = viewModel.getServerConfig();
                                                                                          String serverName;
                                                                                          if (session != null) {
                                                                                                            serverName = session.serverName;
                                                                                          } else {
                                                                                                            serverName = "MTAS";
                                                                                          }

                                                                                          e2.b(serverName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 0, 3120, 120830);
                                                                                          // getServerConfig is read a second time here rather
                                                                                          // than reusing session.
                                                                                          Session signedIn = viewModel.getServerConfig();
                                                                                          String username;
                                                                                          if (signedIn != null) {
                                                                                                            username = signedIn.username;
                                                                                          } else {
                                                                                                            username = null;
                                                                                          }

                                                                                          String signedInText = "Signed in as " + username;
                                                                                          E0.K_2 style = ((n2_2) composer.k(o2_2.a)).n;
                                                                                          e2.b(signedInText, null, ((G.a0_2) composer.k(G.c0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                                                                                          // Closes the node opened at composer.U(). The two
                                                                                          // text calls between them become its children.
                                                                                          composer.p(true);
                                                                        }

                                                                        return T1.n_2.a;
                                                      }
                                                      case 2: {
                                                                        if ((changed & 3) == 2 && composer.x()) {
                                                                                          composer.L();
                                                                        } else {
                                                                                          UpdateViewModel viewModel = this.f$0;
                                                                                          // Title and actions are wrapped by S.f_2.b with
                                                                                          // fixed keys. The title is case 1 of this class; the
                                                                                          // actions come from TopBarActionsLambda with id 0.
                                                                                          G.z_2.b(S.f_2.b(1998674726, new SettingsScreenLambda(viewModel, 1), composer), null, null, S.f_2.b(-1718535535, new TopBarActionsLambda(viewModel, 0), composer), 0.0F, null, null, composer, 3078, 246);
                                                                        }

                                                                        return T1.n_2.a;
                                                      }
                                                      case 3: {
                                                                        if ((changed & 3) == 2 && composer.x()) {
                                                                                          composer.L();
                                                                        } else {
                                                                                          composer.Q(-842685183);
                                                                                          UpdateViewModel viewModel = this.f$0;
                                                                                          boolean changedInstance = composer.h(viewModel);
                                                                                          Object remembered = composer.G();
                                                                                          if (changedInstance || remembered == K.l_2.a) {
                                                                                                            // Id 5 makes this button call dropLastMessage.
                                                                                                            remembered = new ViewModelCallback(viewModel, 5);
                                                                                                            composer.a0(remembered);
                                                                                          }

                                                                                          g2.a_2 onClick = (g2.a_2) remembered;
                                                                                          composer.p(false);
                                                                                          k1_2.h(onClick, null, false, null, null, TextFieldLambdas.fieldLabelB, composer, 196608);
                                                                        }

                                                                        return T1.n_2.a;
                                                      }
                                                      case 4: {
                                                                        if ((changed & 3) == 2 && composer.x()) {
                                                                                          composer.L();
                                                                        } else {
                                                                                          UpdateViewModel viewModel = this.f$0;
                                                                                          // Without a session nothing is emitted: neither the
                                                                                          // title nor the case 3 action.
                                                                                          if (viewModel.getServerConfig() != null) {
                                                                                                            G.z_2.b(TextFieldLambdas.fieldLabelA, null, S.f_2.b(-862108671, new SettingsScreenLambda(viewModel, 3), composer), null, 0.0F, null, null, composer, 390, 250);
                                                                                          }
                                                                        }

                                                                        return T1.n_2.a;
                                                      }
                                                      case 5: {
                                                                        if ((changed & 3) == 2 && composer.x()) {
                                                                                          composer.L();
                                                                        } else {
                                                                                          composer.Q(446751722);
                                                                                          UpdateViewModel viewModel = this.f$0;
                                                                                          boolean changedInstance = composer.h(viewModel);
                                                                                          Object remembered = composer.G();
                                                                                          if (changedInstance || remembered == K.l_2.a) {
                                                                                                            // Cases 5, 6 and 8 all bind dismissDialog on the
                                                                                                            // same viewModel and differ only in the final
                                                                                                            // integer and the content lambda.
                                                                                                            ViewModelFunctionReference reference = new ViewModelFunctionReference(0, viewModel, UpdateViewModel.class, "dismissDialog", "dismissDialog()V", 0, 1);
                                                                                                            composer.a0(reference);
                                                                                                            remembered = reference;
                                                                                          }

                                                                                          h2.g function = (h2.g) remembered;
                                                                                          composer.p(false);
                                                                                          // The reference is rebuilt only for a different
                                                                                          // viewModel, so repeated passes hand the same object
                                                                                          // to k1_2.k.
                                                                                          k1_2.k((g2.a_2) function, null, false, null, null, null, null, null, null, UpdateLambdas.updateNote, composer, 805306368, 510);
                                                                        }

                                                                        return T1.n_2.a;
                                                      }
                                                      case 6: {
                                                                        if ((changed & 3) == 2 && composer.x()) {
                                                                                          composer.L();
                                                                        } else {
                                                                                          composer.Q(446703562);
                                                                                          UpdateViewModel viewModel = this.f$0;
                                                                                          boolean changedInstance = composer.h(viewModel);
                                                                                          Object remembered = composer.G();
                                                                                          if (changedInstance || remembered == K.l_2.a) {
                                                                                                            ViewModelFunctionReference reference = new ViewModelFunctionReference(0, viewModel, UpdateViewModel.class, "dismissDialog", "dismissDialog()V", 0, 3);
                                                                                                            composer.a0(reference);
                                                                                                            remembered = reference;
                                                                                          }

                                                                                          h2.g function = (h2.g) remembered;
                                                                                          composer.p(false);
                                                                                          k1_2.k((g2.a_2) function, null, false, null, null, null, null, null, null, UpdateLambdas.updateBody, composer, 805306368, 510);
                                                                        }

                                                                        return T1.n_2.a;
                                                      }
                                                      case 7: {
                                                                        if ((changed & 3) == 2 && composer.x()) {
                                                                                          composer.L();
                                                                        } else {
                                                                                          composer.Q(446738482);
                                                                                          UpdateViewModel viewModel = this.f$0;
                                                                                          boolean changedInstance = composer.h(viewModel);
                                                                                          Object remembered = composer.G();
                                                                                          if (changedInstance || remembered == K.l_2.a) {
                                                                                                            // This button binds confirmUninstallFirst rather
                                                                                                            // than dismissDialog.
                                                                                                            ViewModelFunctionReference reference = new ViewModelFunctionReference(0, viewModel, UpdateViewModel.class, "confirmUninstallFirst", "confirmUninstallFirst()V", 0, 5);
                                                                                                            composer.a0(reference);
                                                                                                            remembered = reference;
                                                                                          }

                                                                                          h2.g function = (h2.g) remembered;
                                                                                          composer.p(false);
                                                                                          k1_2.k((g2.a_2) function, null, false, null, null, null, null, null, null, UpdateLambdas.updateIcon, composer, 805306368, 510);
                                                                        }

                                                                        return T1.n_2.a;
                                                      }
                                                      case 8: {
                                                                        if ((changed & 3) == 2 && composer.x()) {
                                                                                          composer.L();
                                                                        } else {
                                                                                          composer.Q(446742090);
                                                                                          UpdateViewModel viewModel = this.f$0;
                                                                                          boolean changedInstance = composer.h(viewModel);
                                                                                          Object remembered = composer.G();
                                                                                          if (changedInstance || remembered == K.l_2.a) {
                                                                                                            ViewModelFunctionReference reference = new ViewModelFunctionReference(0, viewModel, UpdateViewModel.class, "dismissDialog", "dismissDialog()V", 0, 6);
                                                                                                            composer.a0(reference);
                                                                                                            remembered = reference;
                                                                                          }

                                                                                          h2.g function = (h2.g) remembered;
                                                                                          composer.p(false);
                                                                                          k1_2.k((g2.a_2) function, null, false, null, null, null, null, null, null, UpdateLambdas.updateAction, composer, 805306368, 510);
                                                                        }

                                                                        return T1.n_2.a;
                                                      }
                                                      case 9: {
                                                                        if ((changed & 3) == 2 && composer.x()) {
                                                                                          composer.L();
                                                                        } else {
                                                                                          composer.Q(-944249319);
                                                                                          UpdateViewModel viewModel = this.f$0;
                                                                                          boolean changedInstance = composer.h(viewModel);
                                                                                          Object remembered = composer.G();
                                                                                          if (changedInstance || remembered == K.l_2.a) {
                                                                                                            // Id 8 makes this button call dropLastMessage.
                                                                                                            remembered = new ViewModelCallback(viewModel, 8);
                                                                                                            composer.a0(remembered);
                                                                                          }

                                                                                          g2.a_2 onClick = (g2.a_2) remembered;
                                                                                          composer.p(false);
                                                                                          k1_2.h(onClick, null, false, null, null, SettingsLambdas.settingsBody, composer, 196608);
                                                                        }

                                                                        return T1.n_2.a;
                                                      }
                                                      case 10: {
                                                                        if ((changed & 3) == 2 && composer.x()) {
                                                                                          composer.L();
                                                                        } else {
                                                                                          // Case 9 of this class supplies the action shown
                                                                                          // beside SettingsLambdas.settingsTitle.
                                                                                          G.z_2.b(SettingsLambdas.settingsTitle, null, S.f_2.b(634385448, new SettingsScreenLambda(this.f$0, 9), composer), null, 0.0F, null, null, composer, 390, 250);
                                                                        }

                                                                        return T1.n_2.a;
                                                      }
                                                      default: {
                                                                        if ((changed & 3) == 2 && composer.x()) {
                                                                                          composer.L();
                                                                        } else {
                                                                                          // Row: text column on the left, toggle on the right
                                                                                          W.h_2 verticalAlignment = W.b_2.n;
                                                                                          W.n_2 modifier = W.n_2.a;
                                                                                          // Row node, built with the same read, U, O-branch
                                                                                          // and P-write sequence as case 1. It holds a text
                                                                                          // column and then the toggle.
                                                                                          s.h0_2 rowPolicy = s.g0_2.b(s.m_2.a, verticalAlignment, composer, 48);
                                                                                          int rowKeyHash = composer.P;
                                                                                          K.n0_2 rowLocals = composer.m();
                                                                                          W.q_2 rowModifier = W.a_2.d(composer, modifier);
                                                                                          v0.k_2.c.getClass();
                                                                                          v0.i_2 constructor = v0.j_2.b;
                                                                                          composer.U();
                                                                                          if (composer.O) {
                                                                                                            composer.l(constructor);
                                                                                          } else {
                                                                                                            composer.d0();
                                                                                          }

                                                                                          v0.h_2 setMeasurePolicy = v0.j_2.f;
                                                                                          K.d_2.P(composer, setMeasurePolicy, rowPolicy);
                                                                                          v0.h_2 setLocals = v0.j_2.e;
                                                                                          K.d_2.P(composer, setLocals, rowLocals);
                                                                                          v0.h_2 setKeyHash = v0.j_2.g;
                                                                                          if (composer.O || !h2.i_2.a(composer.G(), rowKeyHash)) {
                                                                                                            B.j_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
                                                                                          }

                                                                                          v0.h_2 setModifier = v0.j_2.d;
                                                                                          K.d_2.P(composer, setModifier, rowModifier);
                                                                                          // The column's modifier starts from s.i0_2.a(), not
                                                                                          // from the row's W.n_2.a.
                                                                                          W.q_2 columnBase = s.i0_2.a();
                                                                                          s.w_2 columnPolicy = s.u_2.a(s.m_2.c, W.b_2.p, composer, 0);
                                                                                          int columnKeyHash = composer.P;
                                                                                          K.n0_2 columnLocals = composer.m();
                                                                                          W.q_2 columnModifier = W.a_2.d(composer, columnBase);
                                                                                          // The second composer.U() opens the column inside
                                                                                          // the row. The first composer.p(true) below closes
                                                                                          // the column and the second closes the row.
                                                                                          composer.U();
                                                                                          if (composer.O) {
                                                                                                            // Reuses the constructor read for the row.
                                                                                                            composer.l(constructor);
                                                                                          } else {
                                                                                                            composer.d0();
                                                                                          }

                                                                                          K.d_2.P(composer, setMeasurePolicy, columnPolicy);
                                                                                          K.d_2.P(composer, setLocals, columnLocals);
                                                                                          if (composer.O || !h2.i_2.a(composer.G(), columnKeyHash)) {
                                                                                                            B.j_2.o(columnKeyHash, composer, columnKeyHash, setKeyHash);
                                                                                          }

                                                                                          K.d_2.P(composer, setModifier, columnModifier);
                                                                                          S0 typography = o2_2.a;
                                                                                          e2.b("Check for new builds", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n2_2) composer.k(typography)).j, composer, 6, 0, 65534);
                                                                                          E0.K_2 bodyStyle = ((n2_2) composer.k(typography)).l;
                                                                                          e2.b("Every few hours, notify me when an app I have installed gets a new build, or a new app is shared with me.", null, ((G.a0_2) composer.k(G.c0_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 6, 0, 65530);
                                                                                          // Closes only the column. Everything after this
                                                                                          // becomes the row's next child.
                                                                                          composer.p(true);
                                                                                          UpdateViewModel viewModel = this.f$0;
                                                                                          // The Boolean from enabledFlag is unboxed, so a null
                                                                                          // value throws.
                                                                                          boolean enabled = (Boolean) viewModel.enabledFlag.getValue();
                                                                                          composer.Q(546552971);
                                                                                          boolean changedInstance = composer.h(viewModel);
                                                                                          Object remembered = composer.G();
                                                                                          if (changedInstance || remembered == K.l_2.a) {
                                                                                                            // SignInCallback with id 4 is bound as the change
                                                                                                            // handler. It is rebuilt only when viewModel
                                                                                                            // changes.
                                                                                                            remembered = new SignInCallback(viewModel, 4);
                                                                                                            composer.a0(remembered);
                                                                                          }

                                                                                          g2.c_2 onCheckedChange = (g2.c_2) remembered;
                                                                                          composer.p(false);
                                                                                          androidx.compose.material3.a_2.a(enabled, onCheckedChange, null, null, false, null, null, composer, 0);
                                                                                          // Closes the row opened at the first composer.U().
                                                                                          composer.p(true);
                                                                        }

                                                                        return T1.n_2.a;
                                                      }
                                    }
                  }

}
