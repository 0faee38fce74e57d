/*
 * Runs loadIcon once as the body of a coroutine, passing the app, the view model and the bitmap
 * state that loadIcon fills. invoke builds a fresh instance through create and starts it.
 * invokeSuspend then steps through a small state machine kept in label.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.api.AppSummary;
import app.changelog.LoadReleaseInfoKt;
import app.changelog.UpdateViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * LaunchedEffect body of Components.AppIcon: loads the app's icon through loadIcon into
 * bitmap (null when the app has no icon URL or the load fails).
 */
public final class IconLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before loadIcon is called and 1 after it; any other value makes invokeSuspend throw.
     */
    public int label;
    public final AppSummary app;
    public final UpdateViewModel viewModel;
    public final MutableState bitmap;

    public IconLoadEffect(AppSummary app, UpdateViewModel viewModel, MutableState bitmap, Continuation continuation) {
        super(2, continuation);
        this.app = app;
        this.viewModel = viewModel;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        // Each launch gets a new instance with label 0, bound to the given completion, and starts
        // it with Unit as its first result.
        return ((IconLoadEffect) create((CoroutineScope) scopeArg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IconLoadEffect(this.app, this.viewModel, this.bitmap, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call so that a resume after loadIcon suspends enters
                // case 1 and does not load the icon a second time.
                this.label = 1;
                if (LoadReleaseInfoKt.loadIcon(this.app, this.viewModel, this.bitmap, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A resume after the suspension lands here, and a failed result is rethrown before
                // the coroutine finishes with Unit.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
