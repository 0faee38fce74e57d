/*
 * A value for one published build of an app. It holds the ids and version, release notes, file
 * size and SHA-256 digest, an optional signer digest, the SDK range, supported ABIs, creation time
 * and download URL. equals compares all twelve fields, hashCode folds them with multiplier 31 in
 * the order the constructor takes them, and toString lists each field by name.
 */
package app.api;

import java.util.List;

import common.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import common.HashUtils;

public final class Release {
    /**
     * The constructor takes a raw List, so element types are not checked at compile time.
     */
    public final List<String> abis;
    public final String createdAt;
    public final String downloadUrl;
    public final long id;
    public final int minSdk;
    public final String notes;
    public final String sha256;
    /**
     * The only field allowed to be null. Every other object field is dereferenced in equals and
     * hashCode.
     */
    public final String signerSha256;
    public final long size;
    public final int targetSdk;
    public final long versionCode;
    public final String versionName;

    public Release(long id, long versionCode, String versionName, String notes, long size, String sha256, String signerSha256, int minSdk, int targetSdk, List abis, String createdAt, String downloadUrl) {
        this.id = id;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.notes = notes;
        this.size = size;
        this.sha256 = sha256;
        this.signerSha256 = signerSha256;
        this.minSdk = minSdk;
        this.targetSdk = targetSdk;
        this.abis = abis;
        this.createdAt = createdAt;
        this.downloadUrl = downloadUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Release)) {
            return false;
        }
        Release release = (Release) obj;
        // Primitive fields are compared with ==. Strings and abis use equals called on this side,
        // so a null in any field other than signerSha256 throws NullPointerException.
        return this.id == release.id && this.versionCode == release.versionCode && this.versionName.equals(release.versionName) && this.notes.equals(release.notes) && this.size == release.size && this.sha256.equals(release.sha256) && Intrinsics.areEqual(this.signerSha256, release.signerSha256) && this.minSdk == release.minSdk && this.targetSdk == release.targetSdk && this.abis.equals(release.abis) && this.createdAt.equals(release.createdAt) && this.downloadUrl.equals(release.downloadUrl);
    }

    @Override
    public final int hashCode() {
        // Chains id, versionCode, versionName, notes, size and sha256 through the helpers, in that
        // order. The running value starts at Long.hashCode(id)*31.
        int afterSha256 = HashUtils.hashString(HashUtils.hashLong(HashUtils.hashString(HashUtils.hashString(HashUtils.hashLong(Long.hashCode(this.id) * 31, 31, this.versionCode), 31, this.versionName), 31, this.notes), 31, this.size), 31, this.sha256);
        String signer = this.signerSha256;
        // A null signer adds 0, which matches equals treating two nulls as equal.
        int afterSigner = (afterSha256 + (signer == null ? 0 : signer.hashCode())) * 31;
        int afterMinSdk = HashUtils.hashInt(this.minSdk, afterSigner, 31);
        int afterTargetSdk = HashUtils.hashInt(this.targetSdk, afterMinSdk, 31);
        // minSdk and targetSdk are folded in before abis and createdAt.
        int afterCreatedAt = HashUtils.hashString((this.abis.hashCode() + afterTargetSdk) * 31, 31, this.createdAt);
        // downloadUrl is added last with no trailing multiply.
        return this.downloadUrl.hashCode() + afterCreatedAt;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Release(id=");
        sb.append(this.id);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", notes=");
        sb.append(this.notes);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", signerSha256=");
        sb.append(this.signerSha256);
        sb.append(", minSdk=");
        sb.append(this.minSdk);
        sb.append(", targetSdk=");
        sb.append(this.targetSdk);
        sb.append(", abis=");
        sb.append(this.abis);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", downloadUrl=");
        return HashUtils.appendAndBuild(sb, this.downloadUrl, ")");
    }
}
