/*
 * Logged-in state for one server: base URL, auth token, user name, display name, admin flag and
 * server name. FetchBytesCoroutine reads serverUrl and token to build its requests. SessionStore
 * writes and reads every field so the session survives restarts.
 */
package app.api;

import common.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Session {
    public final String displayName;
    public final boolean isAdmin;
    public final String serverName;
    public final String serverUrl;
    public final String token;
    public final String username;

    public Session(String serverUrl, String token, String username, String displayName, boolean isAdmin, String serverName) {
        this.serverUrl = serverUrl;
        this.token = token;
        this.username = username;
        this.displayName = displayName;
        this.isAdmin = isAdmin;
        this.serverName = serverName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Session)) {
            return false;
        }
        Session session = (Session) obj;
        return Intrinsics.areEqual(this.serverUrl, session.serverUrl) && Intrinsics.areEqual(this.token, session.token) && Intrinsics.areEqual(this.username, session.username) && Intrinsics.areEqual(this.displayName, session.displayName) && this.isAdmin == session.isAdmin && Intrinsics.areEqual(this.serverName, session.serverName);
    }

    @Override
    public final int hashCode() {
        // serverUrl and serverName are dereferenced directly, so both must be non-null. isAdmin is
        // folded in after displayName, and serverName is added last with no multiply.
        return this.serverName.hashCode() + HashUtils.hashBoolean(HashUtils.hashString(HashUtils.hashString(HashUtils.hashString(this.serverUrl.hashCode() * 31, 31, this.token), 31, this.username), 31, this.displayName), 31, this.isAdmin);
    }

    @Override
    public final String toString() {
        // The text form includes the raw token.
        return "Session(serverUrl=" + this.serverUrl + ", token=" + this.token + ", username=" + this.username + ", displayName=" + this.displayName + ", isAdmin=" + this.isAdmin + ", serverName=" + this.serverName + ")";
    }
}
