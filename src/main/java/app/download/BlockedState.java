/*
 * Holds a blocked outcome with a text reason; equality, hash and string form all come from that
 * one string.
 */
package app.download;

import common.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BlockedState {
    public final String reason;

    public BlockedState(String reason) {
        // A null reason fails here, so hashCode can call reason.hashCode without its own check.
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedState)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((BlockedState) obj).reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("Blocked(reason="), this.reason, ")");
    }
}
