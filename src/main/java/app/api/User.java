/*
 * A value for an account as the server reports it: numeric id, username, display name and admin
 * flag. Equality, hashing and the text form work field by field.
 */
package app.api;

import common.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class User {
    public final String displayName;
    public final long id;
    public final boolean isAdmin;
    public final String username;

    public User(long id, String username, String displayName, boolean isAdmin) {
        this.id = id;
        this.username = username;
        this.displayName = displayName;
        this.isAdmin = isAdmin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User)) {
            return false;
        }
        User user = (User) obj;
        return this.id == user.id && Intrinsics.areEqual(this.username, user.username) && Intrinsics.areEqual(this.displayName, user.displayName) && this.isAdmin == user.isAdmin;
    }

    @Override
    public final int hashCode() {
        // Folds id, username and displayName with multiplier 31, then adds the admin flag last.
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isAdmin) + HashUtils.hashString(HashUtils.hashString(Long.hashCode(this.id) * 31, 31, this.username), 31, this.displayName);
    }

    @Override
    public final String toString() {
        return "User(id=" + this.id + ", username=" + this.username + ", displayName=" + this.displayName + ", isAdmin=" + this.isAdmin + ")";
    }
}
