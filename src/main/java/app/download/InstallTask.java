/*
 * An immutable record of one install job. It holds the target package and app name, the Release to
 * install, whether the old app is uninstalled first, and the current DownloadState. equals
 * compares all five fields, and hashCode folds them together with the multiplier 31.
 */
package app.download;

import app.api.Release;
import common.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class InstallTask {
    public final String appName;
    public final String packageName;
    public final Release release;
    public final DownloadState state;
    public final boolean uninstallFirst;

    public InstallTask(String packageName, String appName, Release release, boolean uninstallFirst, DownloadState state) {
        // Only release is null-checked here, yet hashCode also dereferences packageName and state,
        // so those must be non-null too.
        Intrinsics.checkNotNullParameter(release, "release");
        this.packageName = packageName;
        this.appName = appName;
        this.release = release;
        this.uninstallFirst = uninstallFirst;
        this.state = state;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallTask)) {
            return false;
        }
        InstallTask installTask = (InstallTask) obj;
        return Intrinsics.areEqual(this.packageName, installTask.packageName) && Intrinsics.areEqual(this.appName, installTask.appName) && Intrinsics.areEqual(this.release, installTask.release) && this.uninstallFirst == installTask.uninstallFirst && Intrinsics.areEqual(this.state, installTask.state);
    }

    public final int hashCode() {
        // Fields are folded in this order: packageName, appName, release, uninstallFirst, then
        // state added last; reordering changes hash values but not equality.
        return this.state.hashCode() + HashUtils.hashBoolean((this.release.hashCode() + HashUtils.hashString(this.packageName.hashCode() * 31, 31, this.appName)) * 31, 31, this.uninstallFirst);
    }

    public final String toString() {
        return "InstallTask(packageName=" + this.packageName + ", appName=" + this.appName + ", release=" + this.release + ", uninstallFirst=" + this.uninstallFirst + ", state=" + this.state + ')';
    }
}
