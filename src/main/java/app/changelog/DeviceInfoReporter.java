/*
 * Handles one feedback submission. It takes an issue kind, a message, an optional release and a
 * done callback, gathers device details and the installed version of the package, and launches
 * SendFeedbackAction in the view model's coroutine scope. The method returns as soon as the
 * coroutine is launched, so any result reaches the caller later through the wrapped callback.
 */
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

public final class DeviceInfoReporter implements Function4 {
    public final UpdateViewModel viewModel;
    /**
     * This is the dialog state that the CompletionCallback sets to false after a true result.
     */
    public final MutableState showDialog;
    public final String packageName;

    public DeviceInfoReporter(UpdateViewModel viewModel, String packageName, MutableState showDialog) {
        this.viewModel = viewModel;
        this.packageName = packageName;
        this.showDialog = showDialog;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object kindArg, Object textArg, Object releaseArg, Object doneArg) {
        IssueKind issueKind = (IssueKind) kindArg;
        String feedbackMessage = (String) textArg;
        Release release = (Release) releaseArg;
        Function1 onResult = (Function1) doneArg;
        // kind, text and done are checked for null. release is not checked and is passed through
        // unchanged, so it may be null.
        Intrinsics.checkNotNullParameter(issueKind, "kind");
        Intrinsics.checkNotNullParameter(feedbackMessage, "text");
        Intrinsics.checkNotNullParameter(onResult, "done");
        // Variant 0 passes the result to done and then hides the feedback dialog, but only when
        // the result is true.
        CompletionCallback callback = new CompletionCallback(onResult, 0, showDialog);
        UpdateViewModel viewModel = this.viewModel;
        String packageName = this.packageName;
        // The session is read once and captured by the coroutine, so the send uses the session
        // that was current when this call was made.
        Session session = viewModel.getSession();
        // Without a current session nothing is sent, and done is not called, so the feedback dialog
        // is left as it was.
        if (session != null) {
            // If the app has no entry in the installedApps map, both installed-version fields are sent
            // as null.
            InstalledApp installed = viewModel.installedApps.getValue().get(packageName);
            // The keys are fixed. Build fields are read at call time, sdkInt is boxed as an
            // Integer, and storeVersion is a constant string.
            Map deviceInfo = MapsKt.mapOf(new Pair[]{
                    new Pair("manufacturer", Build.MANUFACTURER),
                    new Pair("model", Build.MODEL),
                    new Pair("androidVersion", Build.VERSION.RELEASE),
                    new Pair("sdkInt", Integer.valueOf(Build.VERSION.SDK_INT)),
                    new Pair("installedVersionName", installed != null ? installed.versionName : null),
                    new Pair("installedVersionCode", installed != null ? Long.valueOf(installed.versionCode) : null),
                    new Pair("storeVersion", "1.0.0")
            });
            // Starts at once with the default start mode in the view model's scope. The callback
            // is handed to SendFeedbackAction, and this method does not wait for it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new SendFeedbackAction(viewModel, session, packageName, issueKind, feedbackMessage, release, deviceInfo, callback).run((Continuation) cont));
        }
        // Returns Unit immediately, before the feedback is sent.
        return Unit.INSTANCE;
    }
}
