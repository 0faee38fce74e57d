/*
 * Exercises the client's calls end to end against a StubServer built from stubs/data, started
 * before each test and stopped after it. Most tests go through signIn, which logs in with the key
 * derived from the user name and packs the result into the Session that the other calls take. The
 * tests cover recognising a server address, login errors, listing apps and releases, a feedback
 * round trip, icon bytes, and the error a revoked token raises.
 */
package app.api

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer
import java.nio.file.Paths

/** The API layer as the app calls it, against the server stand-in in stubs/. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var server: StubServer
    private val api = ApiClient()

    @Before
    fun start() {
        server = StubServer.start(Paths.get("stubs/data"), 0)
    }

    @After
    fun stop() = server.stop()

    /**
     * The key follows the user-access-key pattern of the stub accounts; the Session keeps the
     * token, user fields and server name from the login result for later calls.
     */
    private fun signIn(user: String = "alice"): Session = runBlocking {
        val result = api.login(server.url(), user, "$user-access-key", "Robolectric")
        Session(server.url(), result.token, result.user.username, result.user.displayName, result.user.isAdmin, result.serverName)
    }

    @Test
    fun checksTheServerAddress() = runBlocking {
        assertEquals("MTAS Stub Server", api.getServerInfo(server.url()).name)
        try {
            // An extra path after a real server's address must fail with an ApiException carrying
            // a fixed explanatory message, not return some other server's info.
            api.getServerInfo(server.url() + "/not-mtas")
            fail("accepted an address that is not an MTAS server")
        } catch (e: ApiException) {
            assertTrue(e.message!!, e.message!!.startsWith("That address doesn't look like"))
        }
    }

    @Test
    fun signsInWithTheRightKeyAndReportsTheServersMessageForAWrongOne() = runBlocking {
        val session = signIn()
        assertEquals("Alice Example", session.displayName)
        assertFalse(session.isAdmin)
        try {
            api.login(server.url(), "alice", "wrong", "Robolectric")
            fail("signed in with a wrong key")
        } catch (e: ApiException) {
            // A wrong key at login is a plain ApiException with the server's 401 and its message,
            // kept apart from the SessionExpiredException that a dead token raises on later calls.
            assertFalse(e is SessionExpiredException)
            assertEquals(401, e.statusCode)
            assertEquals("Unknown username or access key", e.message)
        }
    }

    @Test
    fun listsTheApps() = runBlocking {
        val apps = api.getApps(signIn())
        // The order is checked exactly, alphabetical by package name here.
        assertEquals(listOf("com.example.future", "com.example.notes", "com.example.weather"), apps.map { it.packageName })
        val notes = apps.first { it.packageName == "com.example.notes" }
        assertEquals(2L, notes.latest!!.versionCode)
        assertEquals(2, notes.releaseCount)
        // An app without an icon has a null iconUrl, and the ABI list is compared as an ordered
        // list.
        assertEquals(null, apps.first { it.packageName == "com.example.future" }.iconUrl)
        assertEquals(listOf("arm64-v8a", "armeabi-v7a", "x86_64"), apps.first { it.packageName == "com.example.weather" }.latest!!.abis)
    }

    @Test
    fun getsOneAppWithItsReleases() = runBlocking {
        val detail = api.getApp(signIn(), "com.example.notes")
        assertEquals("Notes", detail.app.name)
        // Releases come newest first, so index 0 is version code 2; 64 characters is the length of
        // a SHA-256 written in hex.
        assertEquals(listOf(2L, 1L), detail.releases.map { it.versionCode })
        val latest = detail.releases[0]
        assertEquals(64, latest.sha256.length)
        assertTrue(latest.size > 0)
        // A release without a signer digest comes back with null rather than an empty string.
        assertEquals(null, api.getApp(signIn(), "com.example.future").releases[0].signerSha256)
    }

    @Test
    fun sendsListsAndDeletesFeedback() = runBlocking {
        val session = signIn()
        // A null value in the device map is accepted; the reply fills versionName 1.1 from version
        // code 2 and the signed-in user as author.
        val sent = api.submitFeedback(session, "com.example.notes", IssueKind.BUG, "Crashes on start", 2L, mapOf("model" to "Robolectric", "abi" to null))
        assertEquals(IssueKind.BUG, sent.kind)
        assertEquals("1.1", sent.versionName)
        assertEquals("alice", sent.author)
        val listed = api.listFeedback(session, "com.example.notes")
        // The entry just sent is at index 0, so listing puts the newest feedback first; ids 1 and
        // 2 come from the stub data.
        assertEquals(sent, listed[0])
        assertEquals(IssueKind.IDEA, listed.first { it.id == 2L }.kind)
        assertEquals("1.1", listed.first { it.id == 1L }.resolvedInVersionName)
        api.deleteFeedback(session, sent.id)
        assertFalse(api.listFeedback(session, "com.example.notes").any { it.id == sent.id })
    }

    @Test
    fun fetchesAnIconsBytes() = runBlocking {
        val session = signIn()
        val app = api.getApps(session).first { it.packageName == "com.example.notes" }
        val bytes = api.getIcon(session, app.iconUrl!!)
        // Only the first four bytes are compared, and copyOf(4) pads with zeros if fewer came
        // back, so a short body fails the check instead of throwing.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), bytes.copyOf(4))
    }

    @Test
    fun aDeadTokenRaisesSessionExpired() = runBlocking {
        val session = signIn()
        api.logout(session)
        // Both an API call and a raw icon download are tried with the token that logout revoked,
        // and each must map the 401 to SessionExpiredException.
        for (call in listOf<suspend () -> Unit>({ api.getApps(session) }, { api.getIcon(session, "/api/v1/apps/com.example.notes/icon") })) {
            try {
                call()
                fail("a dead token was accepted")
            } catch (e: SessionExpiredException) {
                assertEquals(401, e.statusCode)
            }
        }
    }
}
