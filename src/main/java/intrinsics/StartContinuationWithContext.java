package intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion) for a block that is not a
 * BaseContinuationImpl and a completion with a non-empty context (a synthetic stdlib class): the first
 * resume runs block(receiver, this), the second passes block's result on.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class StartContinuationWithContext extends ContinuationImpl {
    private final Function2 block;
    private final Object receiver;
    private int label;

    public StartContinuationWithContext(Continuation completion, CoroutineContext context, Function2 block,
            Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                ResultKt.throwOnFailure(result);
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                return block.invoke(receiver, this);
            case 1:
                label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
