/*
 * Hosts the Compose UI and feeds it state from an UpdateViewModel obtained through a
 * ViewModelLazy. Incoming VIEW intents are passed to handleDeepLink on first creation and on each
 * later onNewIntent. That method copies login fields from a link with scheme mtas and host login
 * into the view model and brings up the sign-in screen. onCreate installs the Compose content and
 * launches a coroutine on the lifecycle scope with the shared DownloadManager. onPause and
 * onResume toggle that manager's foreground flag and refresh install permission state in the view
 * model.
 */
package com.daltenex.mtas;

import androidx.lifecycle.ViewModelLazy;

import lambdas.ContentLambda;
import lambdas.LaunchBlock;
import lambdas.ViewModelProducer;

import app.api.Session;

import update.InfoScreen;
import update.Screen;
import app.changelog.UpdateViewModel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.download.DownloadManager;

public final class MainActivity extends ComponentActivity {


    /**
     * Resolves the UpdateViewModel on the first getValue, so the instance is created lazily and,
     * being a ViewModel, outlives configuration changes of this activity.
     */
    public final ViewModelLazy viewModelLazy;

    public MainActivity() {
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(UpdateViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 1);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 2);
        // ViewModelLazy takes the store producer before the factory producer, so the producers are
        // passed in that order rather than the order they were built.
        viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    public final void handleDeepLink(Intent intent) {
        Uri data;
        // Only VIEW intents that carry a data URI are handled; anything else, including a null
        // intent, returns without touching the view model.
        if (intent == null || (data = intent.getData()) == null || !Intrinsics.areEqual(intent.getAction(), Intent.ACTION_VIEW)) {
            return;
        }
        UpdateViewModel viewModel = getViewModel();
        String scheme = data.getScheme();
        String host = data.getHost();
        if (Intrinsics.areEqual(scheme, "mtas") && Intrinsics.areEqual(host, "login")) {
            // Each query parameter is applied only when present, so a link carrying just a
            // username keeps the server and key entered earlier.
            String server = data.getQueryParameter("server");
            if (server != null) {
                viewModel.setServerAddress(server);
            }
            String username = data.getQueryParameter("username");
            if (username != null) {
                viewModel.username.setValue(username);
            }
            String accessKey = data.getQueryParameter("key");
            if (accessKey != null) {
                viewModel.accessKey.setValue(accessKey);
            }
            // Clears any earlier error so the sign-in screen shows the newly applied values
            // without a stale message.
            viewModel.setErrorMessage(null);
            Screen last = CollectionsKt.lastOrNull(viewModel.screenStack);
            InfoScreen signIn = InfoScreen.INSTANCE;
            // Pushes the sign-in screen only when it is not already on top, so repeated links do
            // not stack duplicate copies.
            if (!Intrinsics.areEqual(last, signIn)) {
                viewModel.pushScreen(signIn);
            }
            // When an account is already signed in, a message warns that completing this sign-in
            // replaces it, naming its username.
            if (viewModel.getSession() != null) {
                Session session = viewModel.getSession();
                viewModel.postMessage("Signing in will replace the current account (" + (session != null ? session.username : null) + ").");
            }
        }
    }

    @Override // androidx.activity.ComponentActivity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        // A non-null bundle means the activity is being recreated with saved state; skipping the
        // link then keeps it from being applied again over values the user may have edited since.
        if (bundle == null) {
            handleDeepLink(getIntent());
        }

        // Reuse an existing ComposeView as content, or install a new one.
        ComposableLambdaImpl content = new ComposableLambdaImpl(-974869147, true, new ContentLambda(this, 1));
        // DefaultActivityContentLayoutParams of activity-compose (private there): wrap content both ways.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Checks the first child of the content frame so that a ComposeView left by an earlier
        // setContent is reused rather than replaced.
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (firstChild instanceof ComposeView) {
            existingView = (ComposeView) firstChild;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent((Function2) content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent((Function2) content);
            View decorView = getWindow().getDecorView();
            // Register this activity as view tree owner where none is set yet.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                decorView.setTag(2131099734, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(2131099733, this);
            }
            setContentView(composeView, layoutParams);
        }

        DownloadManager downloadManager = MtasApp.from(this).getDownloadManager();

        // Lifecycle scope: reuse the cached one or create and register a new one.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // The coroutine runs in the lifecycle scope, so it is cancelled when this activity is
        // destroyed and launched again by the next onCreate.
        BuildersKt.launch(lifecycleScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchBlock(downloadManager, null, this));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        handleDeepLink(intent);
    }

    @Override
    public final void onPause() {
        // The flag is cleared before the superclass pause and set only after the superclass
        // resume, so it is true only between those two points.
        MtasApp.from(this).getDownloadManager().inForeground = false;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        MtasApp.from(this).getDownloadManager().inForeground = true;
        UpdateViewModel viewModel = getViewModel();
        // Install permission is re-read on every resume because the user can grant or revoke it in
        // system settings while this activity is in the background.
        Boolean granted = viewModel.getApplication().getPackageManager().canRequestPackageInstalls();
        viewModel.canInstallPackages.setValue(granted);
        getViewModel().refreshInstallState();
    }

    public final UpdateViewModel getViewModel() {
        return (UpdateViewModel) viewModelLazy.getValue();
    }
}
