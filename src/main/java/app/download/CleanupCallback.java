package app.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callbacks that receive a Throwable. kind selects what is done to receiver.
 */
public final class CleanupCallback implements Function1 {
    public final int kind;
    public final Object receiver;

    public CleanupCallback(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The throwable is only null-checked. The receiver is closed whatever the cause
                // was.
                Intrinsics.checkNotNullParameter((Throwable) obj, "<unused var>");
                ((z2.t_2) this.receiver).close();
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) obj;
                D2.j_2 target = (D2.j_2) this.receiver;
                // Failures from d() go to n0.c_2.s and do not escape the callback.
                try {
                    target.d();
                } catch (Throwable e) {
                    n0.c_2.s(e);
                }
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                Unit unit = Unit.INSTANCE;
                ((q2.h_2) this.receiver).o(unit);
                return unit;
        }
    }
}
