/*
 * Orders either app summaries or semantics nodes, depending on kind, by running a base rule and
 * then a tie-breaker when that rule returns 0. Kind 0 is the base rule over AppSummary and reads a
 * map of installed apps. Kind 1 wraps another BuildComparator and breaks ties by name. A kind 1
 * comparator whose captured value is a kind 0 one therefore sorts by update status, then by name.
 * Kind 2 and the default case break ties between SemanticsNode items, by layout z-order or by id.
 */
package app.changelog;

import app.api.AppSummary;
import app.api.Release;
import app.download.InstalledApp;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;

/**
 * kind picks the ordering. 0 puts apps with updates first using the captured installed map. 1
 * breaks ties by name. 2 breaks ties with LayoutNode's ZComparator. Any other kind breaks ties on the node id.
 */
public final class BuildComparator implements Comparator {
    /**
     * Selects the branch in compare. The two-argument constructor accepts any int, and the
     * one-argument constructor fixes it at 2.
     */
    public final int kind;
    /**
     * Its type must match kind. Kind 0 needs a Map from package name to InstalledApp, kinds 1 and
     * other values need a BuildComparator, and kind 2 needs any Comparator. A mismatch surfaces as
     * a ClassCastException on the first compare.
     */
    public final Object captured;

    public BuildComparator(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    public BuildComparator(Comparator captured) {
        kind = 2;
        this.captured = captured;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    // apps with an available update sort first
                    AppSummary secondApp = (AppSummary) second;
                    Release secondLatest = secondApp.latest;
                    Map installedApps = (Map) this.captured;
                    InstalledApp secondInstalled = (InstalledApp) installedApps.get(secondApp.packageName);
                    // An update exists only when both latest and the installed entry are present
                    // and latest.versionCode is strictly greater. With latest 12 and installed 10
                    // it is true. With both at 10, or with the package absent from the map, it is
                    // false.
                    Boolean secondHasUpdate = secondLatest != null && secondInstalled != null
                            && secondLatest.versionCode > secondInstalled.versionCode;
                    AppSummary firstApp = (AppSummary) first;
                    Release firstLatest = firstApp.latest;
                    InstalledApp firstInstalled = (InstalledApp) installedApps.get(firstApp.packageName);
                    // compareValues orders false before true, and passing second's flag first
                    // reverses that. If first has an update and second does not, the call is
                    // compareValues(false, true), which is negative, so first sorts ahead.
                    return ComparisonsKt.compareValues(secondHasUpdate, firstLatest != null && firstInstalled != null
                            && firstLatest.versionCode > firstInstalled.versionCode);
                }
            case 1:
                {
                    int compare = ((BuildComparator) this.captured).compare(first, second);
                    if (compare == 0) {
                        String firstName = ((AppSummary) first).name;
                        Locale locale = Locale.ROOT;
                        String firstLower = firstName.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(firstLower, "toLowerCase(...)");
                        String secondLower = ((AppSummary) second).name.toLowerCase(locale);
                        Intrinsics.checkNotNullExpressionValue(secondLower, "toLowerCase(...)");
                        // Both names are lowercased with Locale.ROOT, so "Zebra" and "apple"
                        // compare as "zebra" and "apple". "apple" sorts first whatever the case or
                        // the device locale.
                        compare = ComparisonsKt.compareValues(firstLower, secondLower);
                    }
                    return compare;
                }
            case 2:
                {
                    int compare = ((Comparator) this.captured).compare(first, second);
                    if (compare == 0) {
                        LayoutNode firstNode = ((SemanticsNode) first).getLayoutNode$ui_release();
                        LayoutNode secondNode = ((SemanticsNode) second).getLayoutNode$ui_release();
                        // Runs only on a tie from the wrapped comparator. It falls back to the
                        // z-order comparator of the nodes' LayoutNodes.
                        compare = LayoutNode.Companion.getZComparator$ui_release().compare(firstNode, secondNode);
                    }
                    return compare;
                }
            default:
                {
                    int compare = ((BuildComparator) this.captured).compare(first, second);
                    // Breaks a remaining tie by ascending semantics id. For example, ids 5 and 9
                    // give a negative result, so node 5 comes first.
                    return compare == 0
                            ? ComparisonsKt.compareValues(Integer.valueOf(((SemanticsNode) first).getId()), Integer.valueOf(((SemanticsNode) second).getId()))
                            : compare;
                }
        }
    }
}
