/*
 * Turns a list of apps with new builds into one notification on the "updates" channel, or removes
 * it; update rebuilds the whole notification on each call under a fixed id.
 */
package settings;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.List;

import app.api.AppSummary;
import app.api.Release;

import com.daltenex.mtas.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Posts the "New builds" notification on the "updates" channel. The install receiver uses its
 * context for the "installs" notifications.
 */
public final class NotificationContext {
    /**
     * Shared by notify and cancel, so each new post replaces the last one and an empty list
     * removes it.
     */
    public static final int UPDATES_ID = 1;

    public final Context context;

    public NotificationContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Posts or refreshes the notification listing the apps with a new build; null or an empty
     * list cancels it.
     */
    public final void update(List<AppSummary> apps) {
        Context context = this.context;
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if (apps == null || apps.isEmpty()) {
            notificationManager.cancel(UPDATES_ID);
            return;
        }
        // Builds one line per app: the name, then the latest versionName when there is one. Apps A
        // with 1.2 and B with no release give "A 1.2" and "B" on two lines.
        StringBuilder lines = new StringBuilder();
        for (AppSummary app : apps) {
            if (lines.length() > 0) {
                lines.append('\n');
            }
            lines.append(app.name);
            Release latest = app.latest;
            if (latest != null) {
                lines.append(' ');
                lines.append(latest.versionName);
            }
        }
        String text = lines.toString();
        // A single app shows its own line as the collapsed text; three apps show "3 apps have a
        // new build", with the full list in the expanded BigTextStyle.
        String summary = apps.size() == 1 ? text : apps.size() + " apps have a new build";
        // Tapping opens the app list.
        Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 and FLAG_UPDATE_CURRENT reuse one PendingIntent across posts; newer
        // Android versions require a mutability flag such as FLAG_IMMUTABLE.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, "updates")
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle("New builds")
                .setContentText(summary)
                .setStyle(new Notification.BigTextStyle().bigText(text))
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .build();
        notificationManager.notify(UPDATES_ID, notification);
    }
}
