/*
 * Stores a Session in a private SharedPreferences file named session and rebuilds it later. It
 * also reads the last server and username as a pair. saveSession writes every field. loadSession
 * returns null until both server and token exist, and missing optional keys fall back to defaults.
 */
package app.api;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStore {
    public final SharedPreferences prefs;

    public SessionStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    public final Pair<String, String> getLastLogin() {
        SharedPreferences sharedPreferences = this.prefs;
        String lastServer = sharedPreferences.getString("lastServer", "");
        // A null result is turned into an empty string, so both halves of the returned pair are
        // non-null.
        if (lastServer == null) {
            lastServer = "";
        }
        String lastUsername = sharedPreferences.getString("lastUsername", "");
        return new Pair(lastServer, lastUsername != null ? lastUsername : "");
    }

    public final Session loadSession() {
        SharedPreferences sharedPreferences = this.prefs;
        // Without a stored server or token there is no session, so callers get null rather than a
        // partial Session.
        String server = sharedPreferences.getString("server", null);
        if (server == null) {
            return null;
        }
        String token = sharedPreferences.getString("token", null);
        if (token == null) {
            return null;
        }
        String username = sharedPreferences.getString("username", "");
        if (username == null) {
            username = "";
        }
        String displayName = sharedPreferences.getString("displayName", "");
        // serverName falls back to SampleServer when it was never stored, and a missing isAdmin
        // reads as false.
        String serverName = sharedPreferences.getString("serverName", "SampleServer");
        return new Session(server, token, username, displayName != null ? displayName : "", sharedPreferences.getBoolean("isAdmin", false), serverName == null ? "SampleServer" : serverName);
    }

    public final void saveSession(Session session) {
        Intrinsics.checkNotNullParameter(session, "session");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following loadSession already sees the new values.
        this.prefs.edit().putString("server", session.serverUrl).putString("token", session.token).putString("username", session.username).putString("displayName", session.displayName).putBoolean("isAdmin", session.isAdmin).putString("serverName", session.serverName).apply();
    }
}
