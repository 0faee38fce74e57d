/*
 * Runs as a coroutine body that suspends inside the download manager's event flow for as long as
 * that flow is collected, and handles each event in emit. invoke makes a fresh instance through
 * create and starts it at once. invokeSuspend then calls collect with this object both as the
 * collector and as the continuation. A resume after suspension only rethrows a failure, and a
 * normal return from collect ends in KotlinNothingValueException.
 */
package lambdas;

import app.changelog.UpdateViewModel;
import app.download.ConfirmAction;
import app.download.DownloadManager;
import app.download.MessageState;

import com.daltenex.mtas.MainActivity;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collects the download manager's events while the activity's lifecycle scope lives: a
 * confirmation starts the installer's activity; a message is shown as a snackbar and the installed
 * state is read again, since a silent install also ends in a message.
 */
public final class LaunchBlock extends SuspendLambda implements Function2<Object, Object, Object>, FlowCollector {
    /**
     * This is 0 before collection starts and 1 once collect has been called; any other value means
     * resume came before invoke.
     */
    public int label;
    public final DownloadManager manager;
    public final MainActivity activity;

    public LaunchBlock(DownloadManager manager, Continuation continuation, MainActivity activity) {
        super(2, continuation);
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // Each call gets its own instance, so one launch never shares this label with another.
        return ((LaunchBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The new instance starts at label 0, and the scope value is not stored.
        return new LaunchBlock(this.manager, continuation, this.activity);
    }

    /**
     * Runs on the collector's call for each event and never suspends; values of any other type are
     * ignored.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        if (value instanceof ConfirmAction) {
            this.activity.startActivity(((ConfirmAction) value).intent);
        } else if (value instanceof MessageState) {
            UpdateViewModel viewModel = this.activity.getViewModel();
            viewModel.postMessage(((MessageState) value).text);
            viewModel.refreshInstallState();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before collect so that a later resume lands in case 1 instead of starting a
                // second collection.
                this.label = 1;
                if (this.manager.getEventFlow().collect(this, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Collecting a shared flow never completes normally.
        throw new KotlinNothingValueException();
    }
}
