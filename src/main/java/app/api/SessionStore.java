package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Saves and restores the login session in the "session" preferences file.
 */
public final class SessionStore {
    public final SharedPreferences prefs;

    public SessionStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is MODE_PRIVATE, so the file is readable only by this app.
        this.prefs = context.getSharedPreferences("session", 0);
    }

    public final Pair<String, String> getLastLogin() {
        SharedPreferences sharedPreferences = this.prefs;
        // A missing or null value becomes "", so the returned pair never holds null.
        String string = sharedPreferences.getString("lastServer", "");
        if (string == null) {
            string = "";
        }
        String string2 = sharedPreferences.getString("lastUsername", "");
        return new Pair(string, string2 != null ? string2 : "");
    }

    public final Session loadSession() {
        SharedPreferences sharedPreferences = this.prefs;
        // Without both server and token there is no session, and null is returned.
        String string = sharedPreferences.getString("server", null);
        if (string == null) {
            return null;
        }
        String string2 = sharedPreferences.getString("token", null);
        if (string2 == null) {
            return null;
        }
        // Other keys have defaults: "" for username and displayName, false for isAdmin, and
        // "SampleServer" for serverName.
        String string3 = sharedPreferences.getString("username", "");
        if (string3 == null) {
            string3 = "";
        }
        String string4 = sharedPreferences.getString("displayName", "");
        String string5 = sharedPreferences.getString("serverName", "SampleServer");
        return new Session(string, string2, string3, string4 != null ? string4 : "", sharedPreferences.getBoolean("isAdmin", false), string5 == null ? "SampleServer" : string5);
    }

    public final void saveSession(Session session) {
        Intrinsics.checkNotNullParameter(session, "session");
        // apply() writes in the background. lastServer and lastUsername are not touched here.
        this.prefs.edit().putString("server", session.serverUrl).putString("token", session.token).putString("username", session.username).putString("displayName", session.displayName).putBoolean("isAdmin", session.isAdmin).putString("serverName", session.serverName).apply();
    }
}
