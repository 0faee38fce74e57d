package com.daltenex.mtas

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import app.api.Session
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths

/** Shared by the Robolectric tests: the server stand-in, a stored session, waiting on the main looper. */
object TestSupport {
    /** A copy of stubs/data, so that a test may add files to it. */
    fun copyOfData(): Path {
        val dir = Files.createTempDirectory("mtas-data")
        val source = Paths.get("stubs/data")
        Files.walk(source).use { paths ->
            paths.forEach { p ->
                val target = dir.resolve(source.relativize(p).toString())
                if (Files.isDirectory(p)) Files.createDirectories(target) else Files.copy(p, target)
            }
        }
        return dir
    }

    fun startServer(data: Path = Paths.get("stubs/data")): StubServer = StubServer.start(data, 0)

    /** Signs in through the app's ApiClient and stores the session as the app does. */
    fun signIn(app: MtasApp, server: StubServer, user: String = "alice", url: String = server.url()): Session {
        val result = runBlocking { app.apiClient.value.login(url, user, "$user-access-key", "Robolectric") }
        val session = Session(url, result.token, result.user.username, result.user.displayName, result.user.isAdmin, result.serverName)
        app.getSessionStore().saveSession(session)
        return session
    }

    /**
     * WorkManager keeps its instance across tests, bound to the first test's application: give this
     * test's application one of its own, built as on-demand initialisation builds it.
     */
    fun resetWorkManager(app: MtasApp) {
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, app.workManagerConfiguration))
        resetViewModelFactory()
    }

    /**
     * lifecycle's AndroidViewModelFactory.getInstance keeps the first application it is given (one per
     * process on a device): forget it, so this test's activity builds its view model on this test's application.
     */
    fun resetViewModelFactory() = ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
        .apply { isAccessible = true }.set(null, null)

    /** Marks a package as installed, with one signer certificate (or none). */
    fun install(app: MtasApp, packageName: String, versionCode: Long, signer: ByteArray? = byteArrayOf(1, 2, 3)) {
        val info = PackageInfo()
        info.packageName = packageName
        info.longVersionCode = versionCode
        info.versionName = "v$versionCode"
        info.applicationInfo = ApplicationInfo().also { it.packageName = packageName }
        if (signer != null) {
            info.signingInfo = SigningInfo()
            shadowOf(info.signingInfo).setSignatures(arrayOf(Signature(signer)))
        }
        shadowOf(app.packageManager).installPackage(info)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }
}
