package screens;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

import app.changelog.AccessKeyLambdas;

/**
 * Confirm slot of the new-feedback dialog: the Send button, enabled while the message is not blank and
 * nothing is being sent. A click marks the form as sending and hands kind, text and the chosen release to
 * onSelect together with a done callback that clears the sending mark.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ReleasePickerConfirm implements Function2<Composer, Integer, Unit> {
    public final Function4 onSelect;
    public final MutableState kind;
    public final MutableState text;
    public final MutableState selected;
    public final MutableState sending;

    public ReleasePickerConfirm(Function4 onSelect, MutableState kind, MutableState text, MutableState selected,
            MutableState sending) {
        this.onSelect = onSelect;
        this.kind = kind;
        this.text = text;
        this.selected = selected;
        this.sending = sending;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changedArg) {
        if ((changedArg.intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean enabled = !StringsKt.isBlank((String) this.text.getValue())
                && !((Boolean) this.sending.getValue()).booleanValue();
        Function1 done = result -> {
            this.sending.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        Function0 send = () -> {
            this.sending.setValue(Boolean.TRUE);
            this.onSelect.invoke(this.kind.getValue(), this.text.getValue(), this.selected.getValue(), done);
            return Unit.INSTANCE;
        };
        ButtonKt.Button(send, null, enabled, null, null, null, null, null, null,
                (Function3) AccessKeyLambdas.sendLabel, composer, 805306368, 506);
        return Unit.INSTANCE;
    }
}
