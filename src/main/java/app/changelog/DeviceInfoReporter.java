package app.changelog;

import android.os.Build;

import androidx.lifecycle.ViewModelKt;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import app.download.InstalledApp;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import app.api.IssueKind;
import app.api.Release;
import app.api.Session;
import androidx.compose.runtime.MutableState;

/**
 * Sends a feedback report for one app, attaching device and installed-version details. It returns
 * before the send finishes.
 */
public final class DeviceInfoReporter implements Function4 {
    public final UpdateViewModel $viewModel;
    public final MutableState $isSubmittingFeedback$delegate;
    public final String $storeId;

    public DeviceInfoReporter(UpdateViewModel updateViewModel, String str, MutableState mutableState) {
        this.$viewModel = updateViewModel;
        this.$storeId = str;
        this.$isSubmittingFeedback$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        IssueKind issueKind = (IssueKind) obj;
        String feedbackMessage = (String) obj2;
        Release release = (Release) obj3;
        Function1 onResult = (Function1) obj4;
        // Only kind, text and done are checked for null. The release argument may be null and is
        // passed along as it is.
        Intrinsics.checkNotNullParameter(issueKind, "kind");
        Intrinsics.checkNotNullParameter(feedbackMessage, "text");
        Intrinsics.checkNotNullParameter(onResult, "done");
        // Variant 0 passes the result to done and then clears the submitting flag, but only when
        // the result is true.
        CompletionCallback callback = new CompletionCallback(onResult, 0, $isSubmittingFeedback$delegate);
        UpdateViewModel $viewModel = this.$viewModel;
        String appId = this.$storeId;
        Session serverConfig = $viewModel.getSession();
        // Without a server config nothing is sent, and done is not called, so the submitting flag
        // is left as it was.
        if (serverConfig != null) {
            // If the app has no entry in the progress map, both installed-version fields are sent
            // as null.
            InstalledApp downloadState = (InstalledApp) ((Map) $viewModel.installedApps.getValue()).get(appId);
            Map it = MapsKt.mapOf(new Pair[]{
                    new Pair("manufacturer", Build.MANUFACTURER),
                    new Pair("model", Build.MODEL),
                    new Pair("androidVersion", Build.VERSION.RELEASE),
                    new Pair("sdkInt", Integer.valueOf(Build.VERSION.SDK_INT)),
                    new Pair("installedVersionName", downloadState != null ? downloadState.versionName : null),
                    new Pair("installedVersionCode", downloadState != null ? Long.valueOf(downloadState.versionCode) : null),
                    new Pair("storeVersion", "1.0.0")
            });
            // The send runs in the view model's scope, so it is cancelled when that view model is
            // cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope($viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SendFeedbackAction($viewModel, serverConfig, appId, issueKind, feedbackMessage, release, it, callback).run((Continuation) cont));
        }
        return Unit.INSTANCE;
    }
}
