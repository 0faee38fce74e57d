/*
 * Click handler that opens a system settings screen for this app's package, read from context at
 * click time. Variants 0 and 1 both open the unknown-app-sources screen, and any other variant
 * opens the app's notification settings.
 */
package app.changelog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OpenSettingsAction implements Function0 {
    public final int variant;
    public final Context context;

    public OpenSettingsAction(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Context context = this.context;
                // The "package:" URI points the settings screen at this app instead of the list of
                // all apps.
                Uri uri = Uri.parse("package:" + context.getPackageName());
                context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri));
                return Unit.INSTANCE;
            case 1:
                Context context2 = this.context;
                Uri uri2 = Uri.parse("package:" + context2.getPackageName());
                context2.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri2));
                return Unit.INSTANCE;
            default:
                Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                Context context3 = this.context;
                // putExtra returns the same intent, so the package extra is attached before
                // startActivity receives it.
                context3.startActivity(intent.putExtra("android.provider.extra.APP_PACKAGE", context3.getPackageName()));
                return Unit.INSTANCE;
        }
    }
}
