/*
 * A single Function0 class serves several boolean-state callbacks, picking its effect from the
 * variant fixed at construction; each invoke writes the captured MutableState and returns Unit.
 */
package app.changelog;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets a boolean state: variants 0 and 1 set it false, 2, 3, 4 and 11 set it true, 8 toggles it.
 */
public final class UpdateCallbackAdapter implements Function0 {
    public final MutableState state;
    public final int variant;

    public UpdateCallbackAdapter(MutableState state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                // Reads and negates the current value, so the state must hold a non-null Boolean
                // or the unboxing throws.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                return Unit.INSTANCE;
            // Any variant other than 0, 1 and 8 lands here and sets true.
            default:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
