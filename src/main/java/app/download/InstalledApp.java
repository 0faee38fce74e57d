/*
 * A snapshot of an installed package: its name, numeric version code, optional version name and
 * set of SHA-256 signer digests. equals compares all four fields, and the signer set is compared
 * with Set.equals, so the order of the digests does not matter.
 */
package app.download;

import java.util.Set;
import common.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InstalledApp {
    public final String packageName;
    public final Set<String> signerSha256;
    public final long versionCode;
    /**
     * Can be null; both equals and hashCode allow that.
     */
    public final String versionName;

    public InstalledApp(String packageName, long versionCode, String versionName, Set<String> signerSha256) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.signerSha256 = signerSha256;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstalledApp)) {
            return false;
        }
        InstalledApp installedApp = (InstalledApp) obj;
        return Intrinsics.areEqual(this.packageName, installedApp.packageName) && this.versionCode == installedApp.versionCode && Intrinsics.areEqual(this.versionName, installedApp.versionName) && Intrinsics.areEqual(this.signerSha256, installedApp.signerSha256);
    }

    public final int hashCode() {
        int afterVersionCode = HashUtils.hashLong(this.packageName.hashCode() * 31, 31, this.versionCode);
        // A null versionName adds 0 to the hash, while signerSha256 is dereferenced and must be
        // non-null.
        String name = this.versionName;
        return this.signerSha256.hashCode() + ((afterVersionCode + (name == null ? 0 : name.hashCode())) * 31);
    }

    public final String toString() {
        return "InstalledApp(packageName=" + this.packageName + ", versionCode=" + this.versionCode + ", versionName=" + this.versionName + ", signerSha256=" + this.signerSha256 + ')';
    }
}
