package lambdas;

import java.io.File;

import app.api.SessionStore;
import app.download.DownloadManager;
import app.download.OldFileRemover;

import com.daltenex.mtas.MtasApp;

import kotlin.jvm.functions.Function0;

import settings.NotificationContext;
import settings.Preferences;

/**
 * Lazy initializers of MtasApp's services: 0 session store, 1 preferences, 2 notifications, 3 APK
 * store, any other variant the download manager.
 */
public final class ServiceFactory implements Function0 {
    public final MtasApp app;
    public final int variant;

    public ServiceFactory(MtasApp mtasApp, int variant) {
        this.app = mtasApp;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        MtasApp app = this.app;
        switch (this.variant) {
            case 0:
                return new SessionStore(app);
            case 1:
                return new Preferences(app);
            case 2:
                return new NotificationContext(app);
            case 3:
                // Downloaded APKs live in the cache, in "apks".
                return new OldFileRemover(app.apiClient.getValue(), new File(app.getCacheDir(), "apks"));
            default:
                return new DownloadManager(app, (OldFileRemover) app.apkStore.getValue(), app.notificationContext.getValue(), app.appScope);
        }
    }
}
