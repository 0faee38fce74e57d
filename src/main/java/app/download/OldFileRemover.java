/*
 * Removes files from one directory, either every file or only those named for one prefix followed
 * by a dash.
 */
package app.download;

import app.api.ApiClient;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OldFileRemover {
    public final ApiClient apiClient;
    public final File directory;

    public OldFileRemover(ApiClient apiClient, File directory) {
        Intrinsics.checkNotNullParameter(apiClient, "api");
        this.apiClient = apiClient;
        this.directory = directory;
    }

    /** Deletes all files in the directory, or only those named "prefix-..." when a prefix is given. */
    public final void deleteWithPrefix(String prefix) {
        // listFiles returns null when the directory is missing or cannot be read; nothing is
        // deleted in that case.
        File[] files = this.directory.listFiles();
        if (files != null) {
            ArrayList matches = new ArrayList();
            for (File file : files) {
                if (prefix != null) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // Matching is case-sensitive and requires the dash: prefix "app" matches
                    // "app-1.apk" but not "apps-1.apk" or "app.apk".
                    if (!StringsKt.startsWith(name, prefix.concat("-"), false)) {
                        continue;
                    }
                }
                matches.add(file);
            }
            // All matches are collected before any deletion, and delete results are ignored, so a
            // file that cannot be removed stays without any error.
            Iterator it = matches.iterator();
            while (it.hasNext()) {
                ((File) it.next()).delete();
            }
        }
    }
}
