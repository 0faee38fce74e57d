/*
 * Renders a text button whose click handler is a callback bound to the view model and context,
 * kept in the composer's remembered slot so recompositions with the same two objects reuse it.
 * Skipping, the replace group and the remember check follow the pattern Compose uses for
 * composable lambdas.
 */
package update;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;

import app.changelog.UpdateLambdas;
import app.changelog.UpdateViewModel;
import app.changelog.ViewModelArgCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Confirm button of the install-permission dialog: closes the dialog and opens the system's
 * install-sources setting.
 */
public final class DialogContextLambda implements Function2 {
    public final int kind;
    public final UpdateViewModel viewModel;
    public final Context context;

    public DialogContextLambda(UpdateViewModel viewModel, Context context, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the change flags equal 2 and the composer allows skipping, the
        // whole body is skipped and the button composed earlier stays as it is.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1027428716);
            // The non-short-circuit | makes both changedInstance calls run on every pass, so
            // neither check is skipped when the first one reports a change.
            boolean changed = composer.changedInstance(this.viewModel) | composer.changedInstance(this.context);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt only for a new view model or context.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new ViewModelArgCallback(this.viewModel, 2, this.context);
                composer.updateRememberedValue(remembered);
            }
            // The cast holds because only this method stores into this slot, always a
            // ViewModelArgCallback.
            Function0 onClick = (Function0) remembered;
            composer.endReplaceGroup();
            // The label is a ready-made composable from UpdateLambdas, so this class only supplies
            // the click handler.
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) UpdateLambdas.openSettingsLabel,
                    composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
