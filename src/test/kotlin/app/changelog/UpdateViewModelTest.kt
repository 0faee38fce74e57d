/*
 * Drives UpdateViewModel built on the application object, with a StubServer and a signed-in
 * session from TestSupport, and checks which dialog installRelease opens for each install rule and
 * what reaches the download manager. Install permission is granted in setUp, so a check of its
 * absence turns it off and back on. The last test revokes the token before the view model exists,
 * to see it sign out on its own.
 */
package app.changelog

import android.os.Build
import app.api.AppSummary
import app.api.Release
import app.api.Session
import app.download.BlockReason
import com.daltenex.mtas.MtasApp
import com.daltenex.mtas.TestSupport
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import stubserver.StubServer
import update.ConfirmDialog
import update.InfoScreen

/** The view model's install rules and its sign-out on an expired session, as the app creates it. */
@RunWith(RobolectricTestRunner::class)
class UpdateViewModelTest {
    private lateinit var server: StubServer
    private lateinit var app: MtasApp
    private lateinit var session: Session

    @Before
    fun setUp() {
        app = androidx.test.core.app.ApplicationProvider.getApplicationContext()
        server = TestSupport.startServer()
        session = TestSupport.signIn(app, server)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Pairs the app summary with releases[0], the newest release since the server lists them
     * newest first.
     */
    private fun latest(packageName: String): Pair<AppSummary, Release> = runBlocking {
        val detail = app.apiClient.value.getApp(session, packageName)
        detail.app to detail.releases[0]
    }

    @Test
    fun eachInstallRuleOpensItsDialogAndACompatibleReleaseIsEnqueued() {
        val vm = UpdateViewModel(app)
        val (notes, notes11) = latest("com.example.notes")

        // With install permission off, even the notes release opens ConfirmDialog and
        // canInstallPackages reads false.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        vm.installRelease(notes, notes11)
        assertSame(ConfirmDialog, vm.dialog.value)
        assertFalse(vm.canInstallPackages.value)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)

        val (future, future09) = latest("com.example.future")
        vm.installRelease(future, future09)
        // The message sets the release's minimum API against the Android version and API level of
        // the test runtime.
        assertEquals("Needs Android API 99 or newer; this device runs 15 (API 35).", (vm.dialog.value as Blocked).message)

        // With the device reporting only x86, the weather release, built for three other ABIs, is
        // blocked.
        ShadowBuild.setSupportedAbis(arrayOf("x86"))
        val (weather, weather23) = latest("com.example.weather")
        vm.installRelease(weather, weather23)
        assertTrue((vm.dialog.value as Blocked).message.startsWith("Built for arm64-v8a, armeabi-v7a, x86_64 only"))

        // An installed copy of notes signed with other bytes than the release's digest makes the
        // same release ask to uninstall first, with DIFFERENT_SIGNER.
        TestSupport.install(app, "com.example.notes", 1, signer = byteArrayOf(9, 9))
        vm.installRelease(notes, notes11)
        assertEquals(BlockReason.DIFFERENT_SIGNER, (vm.dialog.value as UninstallFirstState).reason)

        vm.dismissDialog()
        assertNull(vm.dialog.value)
        // None of the blocked attempts enqueued anything.
        assertTrue(app.getDownloadManager().state.value.isEmpty())
        // An empty ABI list passes the ABI rule even on the x86-only device, and the release is
        // enqueued without an uninstall.
        vm.installRelease(weather, weather23.withoutAbis())
        assertFalse(app.getDownloadManager().state.value.getValue("com.example.weather").uninstallFirst)
    }

    @Test
    fun anOlderVersionAsksToUninstallFirstAndConfirmingEnqueuesWithUninstall() {
        val vm = UpdateViewModel(app)
        val (notes, _) = latest("com.example.notes")
        val notes10 = runBlocking { app.apiClient.value.getApp(session, "com.example.notes") }.releases[1]
        // Version code 2 installed and version code 1 requested gives DOWNGRADE.
        TestSupport.install(app, "com.example.notes", 2, signer = null)

        vm.installRelease(notes, notes10)
        assertEquals(BlockReason.DOWNGRADE, (vm.dialog.value as UninstallFirstState).reason)

        // Confirming enqueues the older release itself, version code 1, with uninstallFirst set.
        vm.confirmUninstallFirst()
        assertNull(vm.dialog.value)
        val task = app.getDownloadManager().state.value.getValue("com.example.notes")
        assertTrue(task.uninstallFirst)
        assertEquals(1L, task.release.versionCode)
    }

    @Test
    fun anExpiredSessionSignsOutAndSaysWhy() {
        // The token is revoked before the view model is built, and the test then polls because the
        // sign-out is not done by the time the constructor returns.
        runBlocking { app.apiClient.value.logout(session) }
        val vm = UpdateViewModel(app)
        TestSupport.waitUntil("the sign-out") { vm.getSession() == null }

        assertSame(InfoScreen, vm.screenStack.last())
        assertTrue(vm.errorMessage.value!!.startsWith("You were signed out"))
        assertNull(app.getSessionStore().loadSession())
        // The username survives sign-out while the stored session is cleared.
        assertEquals("alice", vm.username.value)
    }

    /**
     * Copies a release field by field with an empty ABI list, so tests can skip the ABI rule.
     */
    private fun Release.withoutAbis() = Release(id, versionCode, versionName, notes, size, sha256, signerSha256, minSdk, targetSdk, emptyList<String>(), createdAt, downloadUrl)
}
