/*
 * Holds the saved result and step label of a suspended ApiClient.getApp call. Resuming stores the
 * incoming result and calls getApp again with this object as the continuation.
 */
package app.api;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GetAppContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient apiClient;

    public GetAppContinuation(ApiClient apiClient, ContinuationImpl completion) {
        super(completion);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result must be stored before getApp is re-entered, because getApp runs with this
        // continuation.
        this.result = result;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.getApp(null, null, this);
    }
}
