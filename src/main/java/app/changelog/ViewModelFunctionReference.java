package app.changelog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to a no-argument view model function for the dialog buttons. Id 5 is
 * confirmUninstallFirst; every other id is dismissDialog.
 */
public final class ViewModelFunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int id;

    public ViewModelFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        UpdateViewModel viewModel = (UpdateViewModel) this.receiver;
        switch (this.id) {
            case 5:
                viewModel.confirmUninstallFirst();
                return Unit.INSTANCE;
            default:
                viewModel.dismissDialog();
                return Unit.INSTANCE;
        }
    }
}
