package app.download;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Build;

import com.daltenex.mtas.install.InstallReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UninstallCoroutine extends Z1.i_2 implements Function2 {
    public final DownloadManager manager;
    public final String packageName;

    public UninstallCoroutine(DownloadManager manager, String packageName, X1.d_2 continuation) {
        super(2, continuation);
        this.manager = manager;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q2.v_2 scope = (q2.v_2) obj;
        UninstallCoroutine coroutine = (UninstallCoroutine) i((X1.d_2) obj2, scope);
        Unit unit = Unit.INSTANCE;
        // k finishes without suspending, so invoke always returns Unit.
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final X1.d_2 i(X1.d_2 continuation, Object value) {
        return new UninstallCoroutine(this.manager, this.packageName, continuation);
    }

    @Override
    public final Object k(Object obj) {
        n0.c_2.T(obj);
        Context context = this.manager.context;
        Intrinsics.checkNotNullParameter(context, "context");
        String str = this.packageName;
        Intrinsics.checkNotNullParameter(str, "packageName");
        PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
        // The package name's hash is the request code, so each package gets its own PendingIntent.
        // Names with equal hashes would share one, and the later extras would replace the earlier.
        int requestCode = str.hashCode();
        Intent intent = new Intent(context, (Class<?>) InstallReceiver.class).setAction("com.daltenex.mtas.action.INSTALL_STATUS").setPackage(context.getPackageName()).putExtra("mtas.package", str).putExtra("mtas.operation", "uninstall");
        Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
        // Same flags as install: mutable on 31+ so the installer can attach the status, and
        // update-current so the extras are replaced.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, intent, (Build.VERSION.SDK_INT < 31 ? 0 : 33554432) | 134217728);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
        // Only requests the uninstall. The result arrives at InstallReceiver with operation
        // "uninstall".
        packageInstaller.uninstall(str, broadcast.getIntentSender());
        return Unit.INSTANCE;
    }
}
