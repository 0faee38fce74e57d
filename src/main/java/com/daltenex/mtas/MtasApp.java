package com.daltenex.mtas;

import lambdas.InitialStateFactory;
import lambdas.ServiceFactory;

import app.update.compose.UpdateUiHelpers;

import util.AppHelpers;

import app.api.SessionStore;

import app.download.DownloadManager;

import settings.NotificationContext;
import settings.Preferences;

import T1.Lazy;

import U1.n_2;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import q2.x_2;

import v2.c_2;
import v2.m_2;

public final class MtasApp extends Application {

    public final c_2 appScope = x_2.a(AppHelpers.scopeOf(x_2.c(), m_2.a.i));

    public static final int $stable = 0;

    public final Lazy initialState = n_2.H(new InitialStateFactory(0));
    public final Lazy repository = n_2.H(new ServiceFactory(this, 0));
    public final Lazy preferences = n_2.H(new ServiceFactory(this, 1));
    public final Lazy notificationContext = n_2.H(new ServiceFactory(this, 2));
    public final Lazy sessionStore = n_2.H(new ServiceFactory(this, 3));
    public final Lazy session = n_2.H(new ServiceFactory(this, 4));

    public final DownloadManager getSession() {
        return (DownloadManager) session.getValue();
    }

    public final SessionStore getRepository() {
        return (SessionStore) repository.getValue();
    }

    public final Preferences getPreferences() {
        return (Preferences) preferences.getValue();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        NotificationManager notificationManager = (NotificationManager) ((NotificationContext) notificationContext.getValue()).context.getSystemService(NotificationManager.class);

        NotificationChannel updatesChannel = new NotificationChannel("updates", "New builds", NotificationManager.IMPORTANCE_DEFAULT);
        updatesChannel.setDescription("When a new version of an app shared with you is published");
        notificationManager.createNotificationChannel(updatesChannel);

        NotificationChannel installsChannel = new NotificationChannel("installs", "Installs", NotificationManager.IMPORTANCE_HIGH);
        installsChannel.setDescription("When an install needs your confirmation");
        notificationManager.createNotificationChannel(installsChannel);

        if (getRepository().loadSession() != null && getPreferences().sharedPreferences.getBoolean("enabled", true)) {
            UpdateUiHelpers.scheduleUpdateCheck(this);
        }
    }
}
