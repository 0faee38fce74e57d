package com.daltenex.mtas;

import E0.q_2;

import lambdas.ContentLambda;
import lambdas.LaunchBlock;
import lambdas.ViewModelProducer;

import app.api.Session;

import ui.NoneMessage;
import ui.UpdateMessage;
import app.changelog.UpdateViewModel;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.S_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.x_2;

import c.ComponentActivity;
import c.D;
import c.EdgeToEdgeApi28;
import c.EdgeToEdgeApi29;
import c.EdgeToEdgeApi30;
import c.SystemBarStyle;
import c.m_2;
import c.n_2;

import d.f_2;

import g2.c_2;

import h2.Intrinsics;
import h2.Reflection;
import h2.d_2;

import java.util.concurrent.atomic.AtomicReference;

import q2.E;
import q2.l0_2;

import w0.ComposeView;

import x2.e_2;

import X1.i_2;

import util.AppHelpers;

import app.download.DownloadManager;

import app.util.a_2;

public final class MainActivity extends ComponentActivity {

    public static final int $stable = 0;

    public final q_2 viewModel$delegate;

    public MainActivity() {
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        d_2 viewModelClass = Reflection.getOrCreateKotlinClass(UpdateViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 1);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 2);
        q_2 lazy = new q_2(0);
        lazy.e = viewModelClass;
        lazy.f = storeProducer;
        lazy.g = factoryProducer;
        lazy.h = extrasProducer;
        viewModel$delegate = lazy;
    }

    public final void handleDeepLink(Intent intent) {
        Uri data;
        if (intent == null || (data = intent.getData()) == null || !Intrinsics.areEqual(intent.getAction(), "android.intent.action.VIEW")) {
            return;
        }
        UpdateViewModel viewModel = getViewModel();
        String scheme = data.getScheme();
        String host = data.getHost();
        if (Intrinsics.areEqual(scheme, "mtas") && Intrinsics.areEqual(host, "login")) {
            String queryParameter = data.getQueryParameter("server");
            if (queryParameter != null) {
                viewModel.setServerAddress(queryParameter);
            }
            String queryParameter2 = data.getQueryParameter("username");
            if (queryParameter2 != null) {
                viewModel.username.setValue(queryParameter2);
            }
            String queryParameter3 = data.getQueryParameter("key");
            if (queryParameter3 != null) {
                viewModel.accessKey.setValue(queryParameter3);
            }
            viewModel.setErrorMessage(null);
            UpdateMessage last = (UpdateMessage) U1.m_2.q0(viewModel.messageQueue);
            NoneMessage noneMessage = NoneMessage.INSTANCE;
            if (!Intrinsics.areEqual(last, noneMessage)) {
                viewModel.addMessage(noneMessage);
            }
            if (viewModel.getServerConfig() != null) {
                Session serverConfig = viewModel.getServerConfig();
                viewModel.sendMessage("Signing in will replace the current account (" + (serverConfig != null ? serverConfig.username : null) + ").");
            }
        }
    }

    @Override // c.ComponentActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int defaultScrim = m_2.a;
        c_2 detectDarkMode = D.f;
        SystemBarStyle systemBarStyle = new SystemBarStyle(0, 0, detectDarkMode);
        SystemBarStyle systemBarStyle2 = new SystemBarStyle(m_2.a, m_2.b, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        boolean booleanValue = (Boolean) detectDarkMode.g(resources);
        Resources resources2 = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "view.resources");
        boolean booleanValue2 = (Boolean) detectDarkMode.g(resources2);
        int sdkInt = Build.VERSION.SDK_INT;
        n_2 edgeToEdge;
        if (sdkInt >= 30) {
            edgeToEdge = new EdgeToEdgeApi30();
        } else if (sdkInt >= 29) {
            edgeToEdge = new EdgeToEdgeApi29();
        } else if (sdkInt >= 28) {
            edgeToEdge = new EdgeToEdgeApi28();
        } else {
            edgeToEdge = new n_2();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.b(systemBarStyle, systemBarStyle2, window, decorView, booleanValue, booleanValue2);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        edgeToEdge.a(window2);
        if (bundle == null) {
            handleDeepLink(getIntent());
        }

        // Reuse an existing ComposeView as content, or install a new one.
        S.a_2 content = new S.a_2(-974869147, new ContentLambda(this, 1), true);
        ViewGroup.LayoutParams layoutParams = f_2.a;
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View contentDecorView = getWindow().getDecorView();
            // Register this activity as view tree owner where none is set yet.
            if (S_2.d(contentDecorView) == null) {
                S_2.i(contentDecorView, this);
            }
            if (S_2.e(contentDecorView) == null) {
                contentDecorView.setTag(2131099734, this);
            }
            if (a_2.o(contentDecorView) == null) {
                contentDecorView.setTag(2131099733, this);
            }
            setContentView(composeView, layoutParams);
        }

        int stable = MtasApp.$stable;
        DownloadManager download = AppHelpers.from(this).getSession();

        // Lifecycle scope: reuse the cached one or create and register a new one.
        x_2 lifecycle = this.d_3;
        LifecycleCoroutineScopeImpl viewScope;
        findScope:
        while (true) {
            AtomicReference scopeRef = lifecycle.a;
            viewScope = (LifecycleCoroutineScopeImpl) scopeRef.get();
            if (viewScope != null) {
                break;
            }
            l0_2 job = q2.x_2.c();
            e_2 dispatcher = E.a;
            i_2 context = AppHelpers.scopeOf(job, v2.m_2.a.i);
            viewScope = new LifecycleCoroutineScopeImpl(lifecycle, context);
            do {
                if (scopeRef.compareAndSet(null, viewScope)) {
                    e_2 registerDispatcher = E.a;
                    q2.x_2.s(viewScope, v2.m_2.a.i, null, new p_2(viewScope, null), 2);
                    break findScope;
                }
            } while (scopeRef.get() == null);
        }
        q2.x_2.s(viewScope, null, null, new LaunchBlock(download, null, this), 3);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        handleDeepLink(intent);
    }

    @Override
    public final void onPause() {
        int stable = MtasApp.$stable;
        AppHelpers.from(this).getSession().isBusy = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        int stable = MtasApp.$stable;
        AppHelpers.from(this).getSession().isBusy = true;
        UpdateViewModel vm = getViewModel();
        Boolean granted = vm.getApplication().getPackageManager().canRequestPackageInstalls();
        vm.canInstallPackages.setValue(granted);
        getViewModel().refreshInstallState();
    }

    public final UpdateViewModel getViewModel() {
        return (UpdateViewModel) viewModel$delegate.getValue();
    }
}
