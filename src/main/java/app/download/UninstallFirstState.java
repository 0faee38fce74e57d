/*
 * A state saying the current app must be uninstalled before installing, together with the
 * BlockReason that requires it.
 */
package app.download;

public final class UninstallFirstState {
    public final BlockReason reason;

    public UninstallFirstState(BlockReason reason) {
        this.reason = reason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UninstallFirstState)) {
            return false;
        }
        // Enum constants are singletons, so comparing by identity is exact equality.
        return this.reason == ((UninstallFirstState) obj).reason;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "UninstallFirst(reason=" + this.reason + ')';
    }
}
