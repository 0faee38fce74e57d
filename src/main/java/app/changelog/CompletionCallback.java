package app.changelog;

import core.Unit;
import functions.Function1Block;
import handlers.HandlerHolder;
import runtime.MutableState;
import sync.ValueConsumer;
import sync.ValueHolder;
import tasks.PostedTask;

public final class CompletionCallback implements Function1Block {
    // Selects which of the three callbacks this instance performs.
    public final int variant;
    public final Object target;
    public final Object payload;

    /**
     * Variant 0 expects a Function1Block target and a MutableState payload. Variant 1 expects a
     * HandlerHolder and a PostedTask. Any other variant expects a ValueConsumer and a ValueHolder.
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
                Boolean obj = (Boolean) value;
                // Unboxing throws if the value is null.
                boolean accepted = obj.booleanValue();
                ((Function1Block) this.target).invoke(obj);
                // A false result leaves the state untouched.
                if (accepted) {
                    ((MutableState) this.payload).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) value;
                ((HandlerHolder) this.target).handler.removeCallbacks((PostedTask) this.payload);
                return Unit.INSTANCE;
            default:
                Throwable throwable = (Throwable) value;
                // The holder is read when the callback runs, not when it is constructed.
                Object obj2 = ((ValueHolder) this.payload).value;
                ((ValueConsumer) this.target).accept(obj2);
                return Unit.INSTANCE;
        }
    }
}
