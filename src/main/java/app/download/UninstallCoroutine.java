/*
 * Asks PackageInstaller to remove one package, as a coroutine body. The result is reported later
 * by a broadcast to InstallReceiver tagged with operation uninstall, and invokeSuspend returns
 * Unit as soon as the request is handed off.
 */
package app.download;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import com.daltenex.mtas.install.InstallReceiver;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class UninstallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadManager manager;
    public final String packageName;

    public UninstallCoroutine(DownloadManager manager, String packageName, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        UninstallCoroutine coroutine = (UninstallCoroutine) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend finishes without suspending, so invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a fresh instance with the same manager and package name.
        return new UninstallCoroutine(this.manager, this.packageName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resumption result is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        Context context = this.manager.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String packageName = this.packageName;
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
        // The hash of the package name is the PendingIntent request code, so repeated requests for
        // the same package reuse one PendingIntent, and FLAG_UPDATE_CURRENT replaces its extras.
        int requestCode = packageName.hashCode();
        Intent intent = new Intent(context, (Class<?>) InstallReceiver.class).setAction("com.daltenex.mtas.action.INSTALL_STATUS").setPackage(context.getPackageName()).putExtra("mtas.package", packageName).putExtra("mtas.operation", "uninstall");
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, intent, (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? 0 : PendingIntent.FLAG_MUTABLE) | PendingIntent.FLAG_UPDATE_CURRENT);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
        // uninstall is asynchronous: success, failure or a request for user confirmation arrives
        // later through the IntentSender.
        packageInstaller.uninstall(packageName, broadcast.getIntentSender());
        return Unit.INSTANCE;
    }
}
