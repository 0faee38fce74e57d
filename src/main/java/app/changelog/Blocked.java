/*
 * Value type for an UpdateState that carries a non-null message. Two instances are equal exactly
 * when their messages are equal, and the hash and string forms come from the message alone.
 */
package app.changelog;

import kotlin.jvm.internal.Intrinsics;
import common.HashUtils;

public final class Blocked implements UpdateState {
    public final String message;

    public Blocked(String message) {
        // Null is rejected at construction, so hashCode can call message.hashCode() without a null
        // check.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Blocked)) {
            return false;
        }
        Blocked blocked = (Blocked) other;
        if (!Intrinsics.areEqual(this.message, blocked.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("Blocked(message="), this.message, ")");
    }
}
