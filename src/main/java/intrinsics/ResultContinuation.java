package intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * The wrapper the stdlib builds (synthetic, in IntrinsicsKt createSimpleCoroutineForSuspendFunction) for
 * a completion with an empty context: it rethrows a failure and passes the result on.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultContinuation extends RestrictedContinuationImpl {
    public ResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
