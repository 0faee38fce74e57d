package app.changelog;

import G.e2;
import G.i1_2;
import G.k1_2;
import K.Composer;
import g2.Function0;
import g2.Function3;
import h2.Intrinsics;
import T1.Unit;

/**
 * Composable content selected by variant. Variant 0 fills the TopAppBar actions with two buttons;
 * any other value fills the Sign in button.
 */
public final class AppBarSlot implements Function3 {
    public final int variant;
    public final UpdateViewModel viewModel;

    public AppBarSlot(UpdateViewModel updateViewModel, int variant) {
        this.variant = variant;
        this.viewModel = updateViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                s.i0_2 scopeReceiver = (s.i0_2) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scopeReceiver, "$this$TopAppBar");
                // The body runs unless the change flags report nothing changed and the composer
                // allows skipping.
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    composer.Q(-1519046852);
                    // The callback is rebuilt only when viewModel changes or the remembered slot
                    // holds K.l_2.a. Otherwise recompositions reuse the same Function0 instance.
                    boolean zChanged = composer.h(this.viewModel);
                    Object objRememberedValue = composer.G();
                    if (zChanged || objRememberedValue == K.l_2.a) {
                        objRememberedValue = new ViewModelCallback(this.viewModel, 1);
                        composer.a0(objRememberedValue);
                    }
                    composer.p(false);
                    k1_2.h((Function0) objRememberedValue, null, false, null, null, SignInButtonLambdas.signInLabel, composer, 196608);
                    composer.Q(-1519043480);
                    boolean zChanged2 = composer.h(this.viewModel);
                    Object objRememberedValue2 = composer.G();
                    if (zChanged2 || objRememberedValue2 == K.l_2.a) {
                        // Code 2 goes with signOutLabel, and code 1 above goes with signInLabel.
                        // The two buttons must keep their own codes.
                        objRememberedValue2 = new ViewModelCallback(this.viewModel, 2);
                        composer.a0(objRememberedValue2);
                    }
                    composer.p(false);
                    k1_2.h((Function0) objRememberedValue2, null, false, null, null, SignInButtonLambdas.signOutLabel, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return T1.Unit.INSTANCE;
            }
            default: {
                s.i0_2 scopeReceiver = (s.i0_2) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scopeReceiver, "$this$Button");
                if ((iIntValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if ((Boolean) this.viewModel.signingIn.getValue()) {
                    composer.Q(1810452701);
                    i1_2.a(androidx.compose.foundation.layout.c_2.h(W.n_2.a, 20), 0L, 2, 0L, 0, composer, 390, 26);
                    composer.p(false);
                } else {
                    composer.Q(1810571121);
                    e2.b("Sign in", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.p(false);
                }
                return T1.Unit.INSTANCE;
            }
        }
    }
}
