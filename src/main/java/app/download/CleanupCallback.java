/*
 * One callback class in which kind picks what to release when it is invoked with a cancellation
 * cause. Kind 0 closes a Response, kind 1 cancels a RealCall, and any other kind resumes a
 * CancellableContinuationImpl with Unit.
 */
package app.download;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

public final class CleanupCallback implements Function1 {
    public final int kind;
    public final Object receiver;

    public CleanupCallback(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object cause) {
        switch (this.kind) {
            case 0:
                // Kind 0 rejects a null cause before closing the response, and otherwise ignores
                // the cause.
                Intrinsics.checkNotNullParameter((Throwable) cause, "<unused var>");
                ((Response) this.receiver).close();
                return Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) cause;
                RealCall target = (RealCall) this.receiver;
                // Failures from cancel() go to ResultKt.createFailure and do not escape the callback.
                try {
                    target.cancel();
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return Unit.INSTANCE;
            default:
                // The cause is cast but not used; the continuation resumes normally with Unit and
                // is not failed with the cause.
                Throwable th2 = (Throwable) cause;
                Unit unit = Unit.INSTANCE;
                ((CancellableContinuationImpl) this.receiver).resumeWith(unit);
                return unit;
        }
    }
}
