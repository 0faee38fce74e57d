/*
 * Application object that owns app-wide services and does startup work. Each service is held in a
 * Kotlin Lazy, so it is built on the first getValue and then shared, and the accessors cast the
 * stored value to its type. onCreate registers two notification channels and, when a stored
 * session exists and checks are enabled, schedules the periodic update check. Activities reach
 * these services through the static from helper.
 */
package com.daltenex.mtas;

import lambdas.InitialStateFactory;
import lambdas.ServiceFactory;

import app.update.compose.UpdateUiHelpers;

import kotlin.coroutines.CoroutineContext;

import app.api.SessionStore;

import app.download.DownloadManager;

import settings.NotificationContext;
import settings.Preferences;

import kotlin.Lazy;

import kotlin.LazyKt;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.work.Configuration;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import app.api.ApiClient;

public final class MtasApp extends Application implements Configuration.Provider {

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others, and the
     * immediate main dispatcher runs work at once when the caller is already on the main thread.
     */
    public final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(CoroutineContext.DefaultImpls.plus(SupervisorKt.SupervisorJob(null), MainDispatcherLoader.dispatcher.getImmediate()));

    public final Lazy<ApiClient> apiClient = LazyKt.lazy(new InitialStateFactory(0));
    public final Lazy sessionStore = LazyKt.lazy(new ServiceFactory(this, 0));
    public final Lazy preferences = LazyKt.lazy(new ServiceFactory(this, 1));
    public final Lazy<NotificationContext> notificationContext = LazyKt.lazy(new ServiceFactory(this, 2));
    public final Lazy apkStore = LazyKt.lazy(new ServiceFactory(this, 3));
    public final Lazy downloadManager = LazyKt.lazy(new ServiceFactory(this, 4));

    /** The application object of any context of this app. */
    public static MtasApp from(Context context) {
        // The cast holds only when the manifest names this class as the application.
        return (MtasApp) context.getApplicationContext();
    }

    public final DownloadManager getDownloadManager() {
        return (DownloadManager) downloadManager.getValue();
    }

    public final SessionStore getSessionStore() {
        return (SessionStore) sessionStore.getValue();
    }

    public final Preferences getPreferences() {
        return (Preferences) preferences.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The NotificationManager comes from the context held by the notification service, so that
        // lazy service is built at this point.
        NotificationManager notificationManager = notificationContext.getValue().context.getSystemService(NotificationManager.class);

        NotificationChannel updatesChannel = new NotificationChannel("updates", "New builds", NotificationManager.IMPORTANCE_DEFAULT);
        updatesChannel.setDescription("When a new version of an app shared with you is published");
        // Creating a channel that already exists is allowed on every start, but the system keeps
        // the existing channel's importance, so a change to importance here does not reach
        // existing installs.
        notificationManager.createNotificationChannel(updatesChannel);

        NotificationChannel installsChannel = new NotificationChannel("installs", "Installs", NotificationManager.IMPORTANCE_HIGH);
        installsChannel.setDescription("When an install needs your confirmation");
        notificationManager.createNotificationChannel(installsChannel);

        // The "enabled" preference defaults to true when never set, so a signed-in user gets
        // checks scheduled unless they turned them off.
        if (getSessionStore().loadSession() != null && getPreferences().prefs.getBoolean("enabled", true)) {
            UpdateUiHelpers.schedulePeriodicUpdateCheck(this);
        }
    }

    /** WorkManager initialises on demand from this configuration (the manifest removes its startup initializer). */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
