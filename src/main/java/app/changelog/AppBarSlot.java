/*
 * Supplies composable slot content chosen by variant. Variant 0 fills a top app bar's action row
 * with refresh and settings icon buttons whose click callbacks are remembered per viewModel. Every
 * other variant fills a sign-in button with a progress spinner while viewModel.loading is true, or
 * the "Sign in" text otherwise. Both branches run inside the caller's composition and read only
 * viewModel and the Compose flags passed in.
 */
package app.changelog;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import bridges.ProgressIndicatorBridge;
import bridges.TextBridge;

public final class AppBarSlot implements Function3 {
    /**
     * Selects the branch in invoke: 0 is the app-bar actions, and any other value is the sign-in
     * button body.
     */
    public final int variant;
    public final UpdateViewModel viewModel;

    public AppBarSlot(UpdateViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                RowScope scopeReceiver = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scopeReceiver, "$this$TopAppBar");
                // Skipping needs the masked flags to equal 16 and the composer to allow it. With
                // changed 16, 16 & 17 = 16, so the group may skip; with changed 17 the result is
                // 17, so the buttons are always drawn.
                if ((changed & 17) != 16 || !composer.getSkipping()) {
                    // Each remembered callback sits in its own replace group, so the refresh and
                    // settings slots never share a remembered value, and every start must be
                    // matched by its endReplaceGroup.
                    composer.startReplaceGroup(-1519046852);
                    // The callback is rebuilt only when viewModel changes or the remembered slot
                    // holds Composer.Companion.getEmpty(). Otherwise recompositions reuse the same Function0 instance.
                    boolean refreshInvalid = composer.changedInstance(this.viewModel);
                    Object refreshAction = composer.rememberedValue();
                    if (refreshInvalid || refreshAction == Composer.Companion.getEmpty()) {
                        refreshAction = new ViewModelCallback(this.viewModel, 1);
                        composer.updateRememberedValue(refreshAction);
                    }
                    composer.endReplaceGroup();
                    IconButtonKt.IconButton((Function0) refreshAction, null, false, null, null, (Function2) SignInButtonLambdas.refreshIcon, composer, 196608, 30);
                    composer.startReplaceGroup(-1519043480);
                    // Same remember pattern as the refresh button, keyed again on viewModel, so a
                    // new viewModel instance rebuilds both callbacks in one recomposition.
                    boolean settingsInvalid = composer.changedInstance(this.viewModel);
                    Object settingsAction = composer.rememberedValue();
                    if (settingsInvalid || settingsAction == Composer.Companion.getEmpty()) {
                        // Code 2 goes with settingsIcon, and code 1 above goes with refreshIcon.
                        // The two buttons must keep their own codes.
                        settingsAction = new ViewModelCallback(this.viewModel, 2);
                        composer.updateRememberedValue(settingsAction);
                    }
                    composer.endReplaceGroup();
                    IconButtonKt.IconButton((Function0) settingsAction, null, false, null, null, (Function2) SignInButtonLambdas.settingsIcon, composer, 196608, 30);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope scopeReceiver = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scopeReceiver, "$this$Button");
                // Same skip rule as variant 0, written in the inverted form.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.viewModel.loading.getValue()) {
                    composer.startReplaceGroup(1810452701);
                    // The spinner gets a fixed size of 20 on a fresh Modifier, independent of any
                    // modifier the caller uses.
                    ProgressIndicatorBridge.CircularProgressIndicator(bridges.SizeBridge.size(Modifier.Companion, 20), 0L, 2, 0L, 0, composer, 390, 26);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1810571121);
                    TextBridge.Text("Sign in", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
