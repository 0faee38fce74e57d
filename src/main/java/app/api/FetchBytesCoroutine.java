/*
 * A coroutine body that performs an authenticated GET on a server path and returns the raw
 * response bytes. The request comes from the client's builder, using the session's server URL and
 * token. The call runs synchronously on whichever thread runs the coroutine. A 401 becomes
 * SessionExpiredException and any other unsuccessful status becomes an ApiException with that
 * code. Once a response is received, it is closed whether reading succeeds or fails.
 */
package app.api;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FetchBytesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiClient apiClient;
    public final Session session;
    public final String path;

    public FetchBytesCoroutine(ApiClient apiClient, Session session, String path, Continuation continuation) {
        super(2, continuation);
        this.apiClient = apiClient;
        this.session = session;
        this.path = path;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // Builds a fresh instance bound to the given completion and runs it at once with a Unit
        // result.
        return ((FetchBytesCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchBytesCoroutine(this.apiClient, this.session, this.path, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows if the coroutine was resumed with a failure instead of a value.
            ResultKt.throwOnFailure(result);
            ApiClient apiClient = this.apiClient;
            okhttp3.OkHttpClient client = apiClient.client;
            Session session = this.session;
            okhttp3.Request.Builder requestBuilder = apiClient.buildRequest(session.serverUrl, this.path, session.token);
            requestBuilder.header("Accept", "*/*");
            requestBuilder.method("GET", null);
            okhttp3.Request request = requestBuilder.build();
            client.getClass();
            // execute blocks until the response arrives. The body is read afterwards, inside the
            // try, so it can be closed.
            okhttp3.Response response = new okhttp3.internal.connection.RealCall(client, request, false).execute();
            int code = response.code();
            byte[] bytes;
            try {
                // 401 is checked before isSuccessful so that an expired session gets its own
                // exception type, which still reports code 401.
                if (code == 401) {
                    throw new SessionExpiredException("Session expired");
                }
                if (!response.isSuccessful()) {
                    throw new ApiException("HTTP " + code, code);
                }
                okhttp3.ResponseBody body = response.body();
                // A missing body yields an empty array rather than null, so callers always receive
                // a byte array.
                bytes = body != null ? body.bytes() : new byte[0];
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // closeFinally closes the response and attaches any close failure to e as
                    // suppressed, so the original error is the one that propagates.
                    CloseableKt.closeFinally(response, e);
                }
            }
            CloseableKt.closeFinally(response, null);
            return bytes;
        } catch (Throwable undeclared$) {
            // Checked exceptions, such as IOException from execute or bytes(), pass through
            // unwrapped because rethrow$ erases their checked type.
            throw rethrow$(undeclared$);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
