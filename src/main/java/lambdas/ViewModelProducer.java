package lambdas;

import com.daltenex.mtas.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * The three producers of the activity's view model lazy, chosen by kind: 0 the default factory,
 * 1 the view model store, and any other value the default creation extras.
 */
public final class ViewModelProducer implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ViewModelProducer(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
