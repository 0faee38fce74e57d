/*
 * A coroutine body that executes a prebuilt request on the client's OkHttp client, hands the
 * response to ApiClient.parseResponse and returns the JSONObject it produces. The response is
 * closed after parsing, whether parsing succeeds or throws.
 */
package app.api;

import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FetchJsonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiClient apiClient;
    public final okhttp3.Request request;

    public FetchJsonCoroutine(ApiClient apiClient, okhttp3.Request request, Continuation continuation) {
        super(2, continuation);
        this.apiClient = apiClient;
        this.request = request;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        // Creates a fresh copy tied to the completion and starts it with Unit, the same way
        // FetchBytesCoroutine does.
        return ((FetchJsonCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchJsonCoroutine(this.apiClient, this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure(result);
        ApiClient apiClient = this.apiClient;
        okhttp3.OkHttpClient client = apiClient.client;
        okhttp3.Request request = this.request;
        client.getClass();
        // A blocking call. All status handling is left to parseResponse, which reads this response
        // before it is closed.
        okhttp3.Response response = new okhttp3.internal.connection.RealCall(client, request, false).execute();
        JSONObject object;
        try {
            object = ApiClient.parseResponse(apiClient, response);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // Any close error is added to e as suppressed, so the parse error is what reaches
                // the caller.
                CloseableKt.closeFinally(response, e);
            }
        }
        CloseableKt.closeFinally(response, null);
        return object;
    }
}
