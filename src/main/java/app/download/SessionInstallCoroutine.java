/*
 * Installs a downloaded APK through the PackageInstaller session API as a coroutine body. It first
 * abandons this app's leftover sessions for the same package. It then creates a full-install
 * session sized to the file, copies the APK in 64 KiB chunks, syncs it, and commits it with a
 * broadcast to InstallReceiver that reports the outcome. It returns the session id, and any
 * Exception after the session is created abandons that session before the error is rethrown.
 */
package app.download;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.os.Build;

import com.daltenex.mtas.install.InstallReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import bridges.SessionParamsBridge;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.CloseableKt;

public final class SessionInstallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadManager manager;
    public final File apk;
    public final String packageName;

    public SessionInstallCoroutine(DownloadManager manager, Continuation continuation, File apk, String packageName) {
        super(2, continuation);
        this.manager = manager;
        this.apk = apk;
        this.packageName = packageName;
    }

    @Override
    public final Object invoke(Object scopeArg, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // Each invoke builds a fresh copy through create, so runs never share state.
        return ((SessionInstallCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SessionInstallCoroutine(this.manager, continuation, this.apk, this.packageName);
    }

    /**
     * Streams the APK into a new installer session and commits it; the session is abandoned
     * if anything fails. Returns the session id.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failed result passed on resumption is rethrown here, before any installer work
            // starts.
            ResultKt.throwOnFailure(result);
            Context context = this.manager.context;
            Intrinsics.checkNotNullParameter(context, "context");
            File apk = this.apk;
            Intrinsics.checkNotNullParameter(apk, "apk");
            String packageName = this.packageName;
            Intrinsics.checkNotNullParameter(packageName, "packageName");
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            Intrinsics.checkNotNullExpressionValue(packageInstaller, "getPackageInstaller(...)");
            // getMySessions lists only sessions created by this app, so sessions owned by other
            // installers are never touched.
            Iterable mySessions = packageInstaller.getMySessions();
            Intrinsics.checkNotNullExpressionValue(mySessions, "getMySessions(...)");
            // Drop sessions this app still holds for the same package
            ArrayList staleSessions = new ArrayList();
            for (Object info : mySessions) {
                if (Intrinsics.areEqual(((PackageInstaller.SessionInfo) info).getAppPackageName(), packageName)) {
                    staleSessions.add(info);
                }
            }
            Iterator it = staleSessions.iterator();
            while (it.hasNext()) {
                PackageInstaller.SessionInfo sessionInfo = (PackageInstaller.SessionInfo) it.next();
                try {
                    packageInstaller.abandonSession(sessionInfo.getSessionId());
                } catch (Throwable th) {
                    // A failure to abandon is wrapped and discarded, so one bad leftover session
                    // does not stop the new install.
                    ResultKt.createFailure(th);
                }
            }
            // MODE_FULL_INSTALL installs the whole package rather than adding splits to an
            // existing one.
            PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL);
            sessionParams.setAppPackageName(packageName);
            // Declaring the size lets the installer check free space before the copy begins.
            sessionParams.setSize(apk.length());
            sessionParams.setInstallReason(PackageManager.INSTALL_REASON_USER);
            // Each bridge call uses an API that exists only from Android 12 (S) or Android 13
            // (TIRAMISU), which is why each has its own SDK check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                SessionParamsBridge.setRequireUserAction(sessionParams);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                SessionParamsBridge.setPackageSource(sessionParams);
            }
            int sessionId = packageInstaller.createSession(sessionParams);
            try {
                PackageInstaller.Session session = packageInstaller.openSession(sessionId);
                try {
                    InputStream input = new FileInputStream(apk);
                    try {
                        // The single entry is named base.apk and is written from offset 0 with the
                        // exact file length.
                        OutputStream output = session.openWrite("base.apk", 0L, apk.length());
                        try {
                            Intrinsics.checkNotNull(output);
                            // read returns -1 at end of file, which ends the loop. A 150000-byte
                            // APK takes reads of 65536, 65536 and 18928 bytes.
                            byte[] buffer = new byte[65536];
                            int read = input.read(buffer);
                            while (read >= 0) {
                                output.write(buffer, 0, read);
                                read = input.read(buffer);
                            }
                            // fsync forces the written bytes to storage before the stream is
                            // closed and the session committed.
                            session.fsync(output);
                        } catch (Throwable th) {
                            // As with Kotlin's use, the stream is closed with the original error
                            // attached before that error is rethrown.
                            CloseableKt.closeFinally(output, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(output, null);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(input, th);
                        throw th;
                    }
                    CloseableKt.closeFinally(input, null);
                    // The broadcast goes explicitly to InstallReceiver in this app and is tagged
                    // with the package and operation install; UninstallCoroutine sends the same
                    // action with operation uninstall.
                    Intent intent = new Intent(context, (Class<?>) InstallReceiver.class).setAction("com.daltenex.mtas.action.INSTALL_STATUS").setPackage(context.getPackageName()).putExtra("mtas.package", packageName).putExtra("mtas.operation", "install");
                    Intrinsics.checkNotNullExpressionValue(intent, "putExtra(...)");
                    // Using sessionId as the request code keeps the PendingIntents of different
                    // sessions apart. FLAG_MUTABLE from Android 12 lets the installer add its
                    // status extras, and FLAG_UPDATE_CURRENT refreshes the extras of a matching
                    // earlier intent.
                    PendingIntent broadcast = PendingIntent.getBroadcast(context, sessionId, intent, (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ? 0 : PendingIntent.FLAG_MUTABLE) | PendingIntent.FLAG_UPDATE_CURRENT);
                    Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
                    // commit returns at once; the install outcome arrives later through the
                    // broadcast, not through this method.
                    session.commit(broadcast.getIntentSender());
                } catch (Throwable th) {
                    CloseableKt.closeFinally(session, th);
                    throw th;
                }
                CloseableKt.closeFinally(session, null);
                // The boxed session id is the result of the coroutine.
                return new Integer(sessionId);
            } catch (Exception e) {
                try {
                    // Abandoning removes the partial session, and any failure while abandoning is
                    // swallowed so the original exception is the one rethrown.
                    packageInstaller.abandonSession(sessionId);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions unchanged, since invokeSuspend cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
