package intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The wrapper the stdlib builds (synthetic, in IntrinsicsKt createSimpleCoroutineForSuspendFunction) for
 * a completion with a non-empty context: it rethrows a failure and passes the result on.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultContinuationWithContext extends ContinuationImpl {
    public ResultContinuationWithContext(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
