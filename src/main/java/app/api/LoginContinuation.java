/*
 * Holds the saved result and step label of a suspended ApiClient.login call. Resuming records the
 * result and calls login again with this object as the continuation.
 */
package app.api;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient apiClient;

    public LoginContinuation(ApiClient apiClient, ContinuationImpl completion) {
        super(completion);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry, because login receives this continuation.
        this.result = result;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.login(null, null, null, null, this);
    }
}
