package collections;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import bridges.RememberSaveableBridge;
import bridges.ScaffoldBridge;
import defaults.SaveableDefault;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.changelog.SectionComposable;
import app.changelog.SettingsScreenLambda;
import app.changelog.SignInContent;
import app.changelog.UpdateViewModel;

public final class PackedHelpers {
    /**
     * The sign-in screen: a Scaffold whose top bar (SettingsScreenLambda 4) appears only when
     * signed in, and whose body is the sign-in form. The access key starts hidden; its visibility
     * survives recreation. An address starting with "http://" (any case) shows the plain-HTTP
     * warning on the server field.
     */
    public static final void infoScreen(UpdateViewModel viewModel, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "vm");
        composer = composer.startRestartGroup(-1101514466);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] inputs = new Object[0];
            composer.startReplaceGroup(-1370514329);
            Object init = composer.rememberedValue();
            if (init == Composer.Companion.getEmpty()) {
                init = new SaveableDefault(1);
                composer.updateRememberedValue(init);
            }
            Function0 initVisible = (Function0) init;
            composer.endReplaceGroup();
            MutableState keyVisible = (MutableState) RememberSaveableBridge.rememberSaveable(inputs, null, null, initVisible, composer, 3072, 6);
            String address = viewModel.serverAddress.getValue();
            boolean http = StringsKt.startsWith(address, "http://", true);
            ScaffoldBridge.Scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1911342862, true, new SettingsScreenLambda(viewModel, 4), composer, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1350206903, true, new SignInContent(viewModel, http, keyVisible), composer, 54), composer, 805306416, 509);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionComposable(viewModel, changed, 3));
        }
    }
}
