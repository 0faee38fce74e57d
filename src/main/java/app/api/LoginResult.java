/*
 * The value returned by a successful login: the session token, the user it belongs to and the
 * server's display name. Equality, hashing and the text form cover all three.
 */
package app.api;

import common.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LoginResult {
    public final String serverName;
    public final String token;
    public final User user;

    public LoginResult(String token, User user, String serverName) {
        this.token = token;
        this.user = user;
        this.serverName = serverName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginResult)) {
            return false;
        }
        LoginResult loginResult = (LoginResult) obj;
        return Intrinsics.areEqual(this.token, loginResult.token) && Intrinsics.areEqual(this.user, loginResult.user) && Intrinsics.areEqual(this.serverName, loginResult.serverName);
    }

    @Override
    public final int hashCode() {
        // A standard base-31 fold, ((token*31 + user)*31) + serverName. All three fields are
        // dereferenced, so none of them may be null.
        return this.serverName.hashCode() + ((this.user.hashCode() + (this.token.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text form includes the raw token value.
        StringBuilder sb = new StringBuilder("LoginResult(token=");
        sb.append(this.token);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", serverName=");
        return HashUtils.appendAndBuild(sb, this.serverName, ")");
    }
}
