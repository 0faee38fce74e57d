package app.api;

import org.json.JSONObject;

import Z1.i_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that executes a prepared request and parses the response into a JSONObject.
 */
public final class FetchJsonCoroutine extends i_2 implements Function2 {
    public final ApiClient service;
    public final G2.g $request;

    public FetchJsonCoroutine(ApiClient apiClient, G2.g request, Continuation continuation) {
        super(2, continuation);
        this.service = apiClient;
        this.$request = request;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((FetchJsonCoroutine) i((Continuation) obj2, scope)).k(Unit.INSTANCE);
    }

    @Override
    public final Continuation i(Continuation continuation, Object obj) {
        return new FetchJsonCoroutine(this.service, this.$request, continuation);
    }

    @Override
    public final Object k(Object obj) {
        // A failed incoming result is thrown before the request is sent.
        ResultKt.throwOnFailure(obj);
        ApiClient service = this.service;
        z2.q_2 client = service.client;
        G2.g request = this.$request;
        client.getClass();
        z2.t_2 response = new D2.j_2(client, request).e();
        JSONObject object;
        try {
            // Parsing runs while the response is still open. Any failure closes it, with close
            // errors suppressed into the original, and then rethrows.
            object = ApiClient.parseResponse(service, response);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseableKt.closeFinally(response, e);
            }
        }
        // Success path: the response is closed only after parsing has finished.
        CloseableKt.closeFinally(response, null);
        return object;
    }
}
