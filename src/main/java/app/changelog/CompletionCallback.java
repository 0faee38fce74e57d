package app.changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import handlers.HandlerHolder;
import androidx.compose.runtime.MutableState;
import androidx.core.util.Consumer;
import kotlin.jvm.internal.Ref;
import java.lang.Runnable;

public final class CompletionCallback implements Function1 {
    // Selects which of the three callbacks this instance performs.
    public final int variant;
    public final Object target;
    public final Object payload;

    /**
     * Variant 0 expects a Function1 target and a MutableState payload. Variant 1 expects a
     * HandlerHolder and a Runnable. Any other variant expects a Consumer and a Ref.ObjectRef.
     */
    public CompletionCallback(Object target, int variant, Object payload) {
        this.variant = variant;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                Boolean result = (Boolean) value;
                // Unboxing throws if the value is null.
                boolean accepted = result.booleanValue();
                ((Function1) this.target).invoke(result);
                // A false result leaves the state untouched.
                if (accepted) {
                    ((MutableState) this.payload).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 1:
                Throwable cause = (Throwable) value;
                ((HandlerHolder) this.target).handler.removeCallbacks((Runnable) this.payload);
                return Unit.INSTANCE;
            default:
                Throwable throwable = (Throwable) value;
                // The holder is read when the callback runs, not when it is constructed.
                Object element = ((Ref.ObjectRef) this.payload).element;
                ((Consumer) this.target).accept(element);
                return Unit.INSTANCE;
        }
    }
}
