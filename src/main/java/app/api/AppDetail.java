/*
 * A value that pairs one app summary with its list of releases. Equality, hashing and the text
 * form are all built from these two fields.
 */
package app.api;

import java.util.List;

public final class AppDetail {
    public final AppSummary app;
    public final List<Release> releases;

    public AppDetail(AppSummary app, List<Release> releases) {
        this.app = app;
        this.releases = releases;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppDetail)) {
            return false;
        }
        AppDetail appDetail = (AppDetail) obj;
        return this.app.equals(appDetail.app) && this.releases.equals(appDetail.releases);
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiplier-31 fold (app hash times 31, plus the releases hash), so two
        // details that are equal under equals give the same hash.
        return this.releases.hashCode() + (this.app.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppDetail(app=" + this.app + ", releases=" + this.releases + ")";
    }
}
