package settings;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.api.AppSummary;
import app.api.Release;

import kotlin.jvm.internal.Intrinsics;

/**
 * App settings in the "settings" preferences file: "enabled" (update checks, default true),
 * "notificationPromptShown", and the latest version code of each app seen by the last list load.
 */
public final class Preferences {
    public final SharedPreferences prefs;

    public Preferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** Stores package name -> latest versionCode for the apps that have a release. */
    public final void saveApps(List<AppSummary> apps) {
        Intrinsics.checkNotNullParameter(apps, "apps");
        JSONObject known = new JSONObject();
        for (AppSummary app : apps) {
            Release latest = app.latest;
            if (latest != null) {
                try {
                    known.put(app.packageName, latest.versionCode);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        this.prefs.edit().putString("knownApps", known.toString()).apply();
    }

    /** The map saveApps stored; empty when nothing was stored yet or the value can't be read. */
    public final Map<String, Long> loadApps() {
        LinkedHashMap<String, Long> result = new LinkedHashMap<>();
        String raw = this.prefs.getString("knownApps", null);
        if (raw == null) {
            return result;
        }
        try {
            JSONObject known = new JSONObject(raw);
            Iterator<String> keys = known.keys();
            while (keys.hasNext()) {
                String packageName = keys.next();
                result.put(packageName, Long.valueOf(known.getLong(packageName)));
            }
        } catch (JSONException e) {
            result.clear();
        }
        return result;
    }
}
