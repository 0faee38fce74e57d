/*
 * A UI event carrying an Intent the user is asked to confirm; two events are equal when their
 * intents compare equal through equals.
 */
package app.download;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmAction implements UiEvent {
    public final Intent intent;

    public ConfirmAction(Intent intent) {
        this.intent = intent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmAction)) {
            return false;
        }
        return Intrinsics.areEqual(this.intent, ((ConfirmAction) obj).intent);
    }

    public final int hashCode() {
        // hashCode dereferences intent directly, so it expects a non-null intent.
        return this.intent.hashCode();
    }

    public final String toString() {
        return "Confirm(intent=" + this.intent + ')';
    }
}
