/*
 * Composable content for a TextButton whose click writes a shared boolean state; the variant fixed
 * at construction selects either a toggling button whose label follows the state or a Cancel
 * button that clears it. Each branch remembers its click adapter in a replace group keyed on the
 * state object, so the callback is rebuilt only when a different MutableState is passed. Each
 * branch also skips its whole body when Compose reports unchanged inputs.
 */
package app.changelog;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A text button bound to a boolean state, chosen by variant: 2 toggles the state and is labelled
 * "Hide" or "Show" after it (the access key's visibility); any other variant clears it and is
 * labelled Cancel (a dialog's dismiss button).
 */
public final class UpdateStatusIcon implements Function2 {
    public final int variant;
    public final MutableState state;

    public UpdateStatusIcon(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 2: {
                Composer composer = (Composer) composerArg;
                // The low two bits of changedArg equal to 2, together with a skipping composer,
                // mean nothing this body reads has changed, so the previous output is kept.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1573230514);
                    MutableState state = this.state;
                    // changed compares the MutableState instance with the one recorded last time,
                    // so flipping its value does not rebuild the adapter.
                    boolean changed = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    // Adapter code 8 flips the state on each click.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new UpdateCallbackAdapter(state, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The label slot is given the same state object, so its text can follow each
                    // flip.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1237425906, true, new FeedbackContent(state, 1), composer, 54), composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(1029474637);
                    MutableState state = this.state;
                    boolean changed = composer.changed(state);
                    Object remembered = composer.rememberedValue();
                    // Adapter code 0 sets the state to false, which closes the dialog.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new UpdateCallbackAdapter(state, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // The label here is a prebuilt lambda held in a static field, so nothing about
                    // the label is remembered per call.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3) SettingsLambdas.cancelLabel, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
