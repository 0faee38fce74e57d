/*
 * Talks to a JSON-over-HTTP app store server. Each call site builds a request with buildRequest,
 * which joins the base URL and path and adds the headers and an optional bearer token. await then
 * runs the request on Dispatchers.IO and passes the response to parseResponse, which returns a
 * JSONObject or throws SessionExpiredException on 401 and ApiException on other failures. The
 * private JSON readers at the end turn the parsed objects into AppSummary, Release and Feedback
 * values, and a Session supplies the serverUrl and token for every authenticated call.
 */
package app.api

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Coroutine wrapper around an OkHttp client. Requests are executed blocking
 * on Dispatchers.IO and their bodies are parsed as JSON.
 */
class ApiClient {
    /**
     * A single shared client with a 15 s connect timeout and a 60 s read timeout. await uses it
     * for every call, and it is also handed, through this, to the icon fetch.
     */
    @JvmField val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .retryOnConnectionFailure(true)
        .build()
    /**
     * Used as the content type for the JSON bodies of login and submitFeedback.
     */
    private val mediaType = "application/json; charset=utf-8".toMediaType()
    private val userAgent = "MTAS-Android/1.0.0"

    /** Validate the address belongs to a real MTAS server before saving it. */
    suspend fun getServerInfo(serverUrl: String): ServerInfo {
        // Any ApiException from the probe is rethrown with a friendlier message, keeping the
        // original message and status code.
        val json = try {
            await(buildRequest(serverUrl, "/api/v1/server").get().build())
        } catch (e: ApiException) {
            throw ApiException("That address doesn't look like a MysticTestAppStore server (${e.message})", e.statusCode)
        }
        // optString gives an empty string for a missing key, so a server without an "app" field is
        // rejected with status 0.
        if (json.optString("app") != "mtas") {
            throw ApiException("That address doesn't look like a MysticTestAppStore server", 0)
        }
        // packageName is null only when the "client" object is absent.
        return ServerInfo(
            json.optString("name", "MysticTestAppStore"),
            json.optString("version"),
            json.optJSONObject("client")?.optString("packageName"),
        )
    }

    suspend fun login(
        serverUrl: String,
        username: String,
        accessKey: String,
        deviceName: String,
    ): LoginResult {
        val body = JSONObject()
            .put("username", username)
            .put("accessKey", accessKey)
            .put("deviceName", deviceName)
            .toString()
        val req = buildRequest(serverUrl, "/api/v1/auth/login")
            .post(body.toRequestBody(mediaType))
            .build()
        // A 401 from this endpoint arrives as SessionExpiredException from parseResponse. It is
        // rethrown as ApiException with status 401, so a rejected login is reported like any other
        // request failure.
        return try {
            val json = await(req)
            val user = json.getJSONObject("user")
            // displayName falls back to the username when the key is missing, and isAdmin defaults
            // to false.
            LoginResult(
                json.getString("token"),
                User(
                    user.getLong("id"),
                    user.getString("username"),
                    user.optString("displayName", user.getString("username")),
                    user.optBoolean("isAdmin"),
                ),
                json.optString("serverName"),
            )
        } catch (e: SessionExpiredException) {
            throw ApiException(e.message ?: "Unknown username or access key", 401)
        }
    }

    suspend fun logout(session: Session) {
        // Sends an empty body with no content type. The parsed reply is discarded, but a failure
        // status still throws.
        val req = buildRequest(session.serverUrl, "/api/v1/auth/logout", token = session.token)
            .post(ByteArray(0).toRequestBody(null))
            .build()
        await(req)
    }

    // ---- apps ----

    suspend fun getApps(session: Session): List<AppSummary> {
        val json = await(buildRequest(session.serverUrl, "/api/v1/apps", token = session.token).get().build())
        // getJSONArray throws org.json.JSONException, not ApiException, when the key is missing.
        // The same holds for the other get* readers below.
        val arr = json.getJSONArray("apps")
        return arr.toObjectList().map { it.toAppSummary() }
    }

    suspend fun getApp(session: Session, appId: String): AppDetail {
        val json = await(
            buildRequest(session.serverUrl, "/api/v1/apps/$appId", token = session.token).get().build()
        )
        val app = json.getJSONObject("app").toAppSummary()
        // The release list comes from the top-level "releases" array, separate from the summary's
        // own "latest" entry.
        val releases = json.getJSONArray("releases").toObjectList().map { it.toRelease() }
        return AppDetail(app, releases)
    }

    // ---- feedback ----

    suspend fun listFeedback(session: Session, appId: String): List<Feedback> {
        val json = await(
            buildRequest(session.serverUrl, "/api/v1/apps/$appId/feedback", token = session.token).get().build()
        )
        return json.getJSONArray("feedback").toObjectList().map { it.toFeedbackItem() }
    }

    suspend fun submitFeedback(
        session: Session,
        appId: String,
        kind: IssueKind,
        body: String,
        releaseId: Long?,
        deviceInfo: Map<String, Any?>,
    ): Feedback {
        // deviceInfo entries with null values are dropped before the map is wrapped, so only
        // non-null values are sent.
        val payload = JSONObject()
            .put("kind", kind.slug)
            .put("body", body)
            .put(
                "deviceInfo",
                JSONObject(deviceInfo.filterValues { it != null }),
            )
        // With no releaseId the key is left out entirely rather than sent as JSON null.
        if (releaseId != null) payload.put("releaseId", releaseId)
        val req = buildRequest(session.serverUrl, "/api/v1/apps/$appId/feedback", token = session.token)
            .post(payload.toString().toRequestBody(mediaType))
            .build()
        val json = await(req)
        return json.getJSONObject("feedback").toFeedbackItem()
    }

    suspend fun deleteFeedback(session: Session, feedbackId: Long) {
        // The feedback id alone names the item, and no app id is part of the path.
        val req = buildRequest(session.serverUrl, "/api/v1/feedback/$feedbackId", token = session.token)
            .delete()
            .build()
        await(req)
    }

    // ---- icons ----

    suspend fun getIcon(session: Session, path: String): ByteArray =
        withContext(Dispatchers.IO, FetchBytesCoroutine(this, session, path, null) as suspend CoroutineScope.() -> ByteArray)

    // ---- internals ----

    fun buildRequest(serverUrl: String, path: String, token: String? = null): Request.Builder {
        val url = serverUrl.trimEnd('/') + path
        val builder = Request.Builder()
            .url(url)
            .header("User-Agent", userAgent)
            .header("Accept", "application/json")
        // The Authorization header is added only for session calls, so getServerInfo and login go
        // out without it.
        if (token != null) builder.header("Authorization", "Bearer $token")
        return builder
    }

    /**
     * Execute an OkHttp call on Dispatchers.IO and return the parsed JSON body,
     * throwing SessionExpiredException on 401 and ApiException on other non-2xx codes.
     */
    private suspend fun await(request: Request): JSONObject = withContext(Dispatchers.IO) {
        val call = client.newCall(request)
        // execute blocks the thread, which is why the whole call runs inside
        // withContext(Dispatchers.IO).
        val response = call.execute()
        // use closes the response even when parseResponse throws.
        response.use { resp -> parseResponse(this@ApiClient, resp) }
    }

    companion object {
        /** Parses a response body as JSON, throwing SessionExpiredException on 401 and ApiException on other non-2xx codes. */
        @JvmStatic
        fun parseResponse(apiClient: ApiClient, resp: Response): JSONObject {
            // A missing body is treated as an empty string.
            val raw = resp.body?.string() ?: ""
            val json = try {
                // A blank body, such as an empty reply to logout, yields an empty JSONObject
                // instead of a parse error.
                if (raw.isBlank()) JSONObject() else JSONObject(raw)
            } catch (e: org.json.JSONException) {
                // A non-JSON body is reported as "Unexpected response from server" on success, and
                // otherwise as "Server error" followed by the code, for example "Server error
                // 502".
                throw ApiException(
                    if (resp.isSuccessful) "Unexpected response from server" else "Server error ${resp.code}",
                    resp.code)
            }
            if (resp.isSuccessful) return json
            // The server's error.message is preferred, and a missing or blank message falls back
            // to "Server error" plus the code.
            val msg = json.optJSONObject("error")?.optString("message")
                ?.takeIf { it.isNotBlank() } ?: "Server error ${resp.code}"
            // Only status 401 maps to SessionExpiredException, and every other non-2xx code maps
            // to ApiException with that code.
            throw if (resp.code == 401) SessionExpiredException(msg) else ApiException(msg, resp.code)
        }
    }
}

// ---- JSON readers: the keys are the models' field names ----

private fun JSONArray.toObjectList(): List<JSONObject> = (0 until length()).map { getJSONObject(it) }

/**
 * isNull is true both for a missing key and for JSON null, and either case returns null.
 */
private fun JSONObject.optStringOrNull(key: String): String? = if (isNull(key)) null else getString(key)


/**
 * latest is null when the key is missing or null, and otherwise it is read with the same reader as
 * a release.
 */
private fun JSONObject.toAppSummary(): AppSummary = AppSummary(
    getString("packageName"),
    getString("name"),
    optString("description"),
    optStringOrNull("iconUrl"),
    if (isNull("latest")) null else getJSONObject("latest").toRelease(),
    optInt("releaseCount"),
)

private fun JSONObject.toRelease(): Release {
    // A missing "abis" array becomes an empty list.
    val abis = optJSONArray("abis")
    return Release(
        getLong("id"),
        getLong("versionCode"),
        getString("versionName"),
        optString("notes"),
        optLong("size"),
        getString("sha256"),
        optStringOrNull("signerSha256"),
        optInt("minSdk"),
        optInt("targetSdk"),
        if (abis == null) emptyList<String>() else (0 until abis.length()).map { abis.getString(it) },
        optString("createdAt"),
        getString("downloadUrl"),
    )
}

/**
 * An unrecognised or missing kind falls back to IssueKind.IDEA, and a null or missing adminNote
 * becomes an empty string.
 */
private fun JSONObject.toFeedbackItem(): Feedback = Feedback(
    getLong("id"),
    if (isNull("versionCode")) null else getLong("versionCode"),
    optStringOrNull("versionName"),
    IssueKind.values().firstOrNull { it.slug == optString("kind") } ?: IssueKind.IDEA,
    optString("body"),
    optString("status"),
    optStringOrNull("adminNote") ?: "",
    optStringOrNull("resolvedInVersionName"),
    optString("author"),
    optString("createdAt"),
)
