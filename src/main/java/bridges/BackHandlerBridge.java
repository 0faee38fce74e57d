package bridges;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.update.compose.UpdateUiHelpers;

/**
 * The synthetic classes of activity-compose's BackHandler that UpdateUiHelpers.backPressHandler (a copy of
 * BackHandler) constructs: the back callback, its SideEffect/DisposableEffect lambdas and the restart lambda.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class BackHandlerBridge {
    private BackHandlerBridge() {
    }

    /** BackHandler's backCallback: enabled as given; a back press runs the latest onBack. */
    public static final class Callback extends OnBackPressedCallback {
        private final State currentOnBack;

        public Callback(boolean enabled, State currentOnBack) {
            super(enabled);
            this.currentOnBack = currentOnBack;
        }

        @Override
        public void handleOnBackPressed() {
            ((Function0) this.currentOnBack.getValue()).invoke();
        }
    }

    /**
     * BackHandler's lambdas, one class per kind (a class implementing both Function0 and Function1 fails
     * Kotlin's cast to a function type): id 0 is the SideEffect that syncs the callback's enabled flag.
     */
    public static final class SyncEnabled implements Function0<Unit> {
        private final int kind;
        private final Callback callback;
        private final boolean enabled;

        public SyncEnabled(int kind, Callback callback, boolean enabled) {
            this.kind = kind;
            this.callback = callback;
            this.enabled = enabled;
        }

        @Override
        public Unit invoke() {
            this.callback.setEnabled(this.enabled);
            return Unit.INSTANCE;
        }
    }

    /**
     * Id 3: the DisposableEffect that adds the callback to the dispatcher for the lifecycle owner and
     * removes it on dispose.
     */
    public static final class Register implements Function1<DisposableEffectScope, DisposableEffectResult> {
        private final int kind;
        private final OnBackPressedDispatcher dispatcher;
        private final LifecycleOwner lifecycleOwner;
        private final Callback callback;

        public Register(OnBackPressedDispatcher dispatcher, LifecycleOwner lifecycleOwner, Callback callback, int kind) {
            this.kind = kind;
            this.dispatcher = dispatcher;
            this.lifecycleOwner = lifecycleOwner;
            this.callback = callback;
        }

        @Override
        public DisposableEffectResult invoke(DisposableEffectScope scope) {
            this.dispatcher.addCallback(this.lifecycleOwner, this.callback);
            Callback registered = this.callback;
            return () -> registered.remove();
        }
    }

    /** Restart lambda: re-invokes backPressHandler with the captured arguments. */
    public static final class Restart implements Function2<Composer, Integer, Unit> {
        private final boolean enabled;
        private final Function0 onBack;
        private final int changed;

        public Restart(boolean enabled, Function0 onBack, int changed) {
            this.enabled = enabled;
            this.onBack = onBack;
            this.changed = changed;
        }

        @Override
        public Unit invoke(Composer composer, Integer changedArg) {
            changedArg.intValue();
            UpdateUiHelpers.backPressHandler(this.enabled, this.onBack, composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
    }
}
