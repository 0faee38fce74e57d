/*
 * A value describing a server: its name, its version and an optional client package name.
 * Equality, hashing and the text form cover all three fields.
 */
package app.api;

import common.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ServerInfo {
    public final String clientPackage;
    public final String name;
    public final String version;

    public ServerInfo(String name, String version, String clientPackage) {
        this.name = name;
        this.version = version;
        this.clientPackage = clientPackage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerInfo)) {
            return false;
        }
        ServerInfo serverInfo = (ServerInfo) obj;
        return Intrinsics.areEqual(this.name, serverInfo.name) && Intrinsics.areEqual(this.version, serverInfo.version) && Intrinsics.areEqual(this.clientPackage, serverInfo.clientPackage);
    }

    @Override
    public final int hashCode() {
        // name must be non-null because its hashCode is called directly. version goes through the
        // shared helper.
        int hash = HashUtils.hashString(this.name.hashCode() * 31, 31, this.version);
        String pkg = this.clientPackage;
        // clientPackage is optional. A null adds 0, and equals treats two nulls as equal, so equal
        // infos always hash alike.
        return hash + (pkg == null ? 0 : pkg.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServerInfo(name=");
        sb.append(this.name);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", clientPackage=");
        return HashUtils.appendAndBuild(sb, this.clientPackage, ")");
    }
}
