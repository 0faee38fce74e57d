/*
 * A value describing one app as it is listed: package name, display name, description, an optional
 * icon URL, an optional latest release and the release count. equals compares all six fields with
 * null-tolerant checks. hashCode folds them with multiplier 31 in the order the constructor takes
 * them.
 */
package app.api;

import common.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class AppSummary {
    public final String description;
    public final String iconUrl;
    public final Release latest;
    public final String name;
    public final String packageName;
    public final int releaseCount;

    public AppSummary(String packageName, String name, String description, String iconUrl, Release latest, int releaseCount) {
        this.packageName = packageName;
        this.name = name;
        this.description = description;
        this.iconUrl = iconUrl;
        this.latest = latest;
        this.releaseCount = releaseCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppSummary)) {
            return false;
        }
        AppSummary appSummary = (AppSummary) obj;
        return Intrinsics.areEqual(this.packageName, appSummary.packageName) && Intrinsics.areEqual(this.name, appSummary.name) && Intrinsics.areEqual(this.description, appSummary.description) && Intrinsics.areEqual(this.iconUrl, appSummary.iconUrl) && Intrinsics.areEqual(this.latest, appSummary.latest) && this.releaseCount == appSummary.releaseCount;
    }

    @Override
    public final int hashCode() {
        // packageName is dereferenced directly, so hashing needs it to be non-null. name and
        // description go through the shared helper.
        int afterDescription = HashUtils.hashString(HashUtils.hashString(this.packageName.hashCode() * 31, 31, this.name), 31, this.description);
        String icon = this.iconUrl;
        // iconUrl and latest may be null, and a null adds 0 before the next multiply by 31. This
        // matches equals, which treats two nulls as equal.
        int afterIconUrl = (afterDescription + (icon == null ? 0 : icon.hashCode())) * 31;
        Release release = this.latest;
        // releaseCount is added last with no further multiply. For example, counts 3 and 4 with
        // all other fields equal give hashes that differ by exactly 1.
        return Integer.hashCode(this.releaseCount) + ((afterIconUrl + (release != null ? release.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "AppSummary(packageName=" + this.packageName + ", name=" + this.name + ", description=" + this.description + ", iconUrl=" + this.iconUrl + ", latest=" + this.latest + ", releaseCount=" + this.releaseCount + ")";
    }
}
