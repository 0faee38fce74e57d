package app.changelog;

import androidx.compose.material3.SnackbarHostState;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Effect body that shows the view model's posted messages as snackbars, one at a time, for as long
 * as the dialog host is composed.
 */
public final class CollectServerStatus extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final UpdateViewModel viewModel;
    public final SnackbarHostState snackbarState;

    public CollectServerStatus(UpdateViewModel viewModel, SnackbarHostState snackbarState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.snackbarState = snackbarState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        return ((CollectServerStatus) create(scope, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectServerStatus(this.viewModel, this.snackbarState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                // Collecting never completes: it ends only when the effect is cancelled.
                if (CollectServerStatusKt.showMessages(this.viewModel, this.snackbarState, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // showMessages returns Nothing: reaching this line is impossible.
        throw new KotlinNothingValueException();
    }
}
