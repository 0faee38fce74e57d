package app.changelog;

import android.content.Context;
import android.content.Intent;

import app.api.AppSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Open actions: variant 4 launches the installed app of an AppSummary, any other variant starts
 * the given Intent.
 */
public final class ContextAction implements Function0 {
    public final Context context;
    public final int variant;
    public final Object target;

    public ContextAction(Context context, int variant, Object target) {
        this.context = context;
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 4:
                AppSummary app = (AppSummary) this.target;
                // An app without a launcher entry has no launch intent, and nothing opens.
                Intent launchIntent = this.context.getPackageManager().getLaunchIntentForPackage(app.packageName);
                if (launchIntent != null) {
                    this.context.startActivity(launchIntent);
                }
                return Unit.INSTANCE;
            default:
                this.context.startActivity((Intent) this.target);
                return Unit.INSTANCE;
        }
    }
}
