package records;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Result callback of the notification-permission launcher. The answer needs no handling here:
 * Android keeps the grant, notifications are posted only when allowed, and the
 * "notificationPromptShown" preference already keeps the prompt from coming back.
 */
public final class PermissionResultCallback implements Function1 {
    @Override
    public final Object invoke(Object granted) {
        ((Boolean) granted).getClass();
        return Unit.INSTANCE;
    }
}
