package app.download;

import app.api.ApiClient;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class OldFileRemover {
    public final ApiClient api;
    public final File directory;

    public OldFileRemover(ApiClient apiClient, File file) {
        Intrinsics.checkNotNullParameter(apiClient, "api");
        this.api = apiClient;
        this.directory = file;
    }

    /** Deletes all files in the directory, or only those named "prefix-..." when a prefix is given. */
    public final void deleteWithPrefix(String str) {
        // listFiles returns null when the directory is missing or can't be listed. In that case
        // nothing is deleted.
        File[] files = this.directory.listFiles();
        if (files != null) {
            ArrayList arrayList = new ArrayList();
            for (File file : files) {
                if (str != null) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // Names are matched against the prefix with "-" appended, so prefix "app"
                    // becomes "app-".
                    if (!StringsKt.startsWith(name, str.concat("-"), false)) {
                        continue;
                    }
                }
                arrayList.add(file);
            }
            // All matches are collected first and then deleted. The result of each delete() is
            // ignored.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((File) it.next()).delete();
            }
        }
    }
}
