/*
 * Holds the saved result and step label of a suspended ApiClient.listFeedback call. Resuming
 * records the result and calls listFeedback again with itself as the continuation.
 */
package app.api;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListFeedbackContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient apiClient;

    public ListFeedbackContinuation(ApiClient apiClient, ContinuationImpl completion) {
        super(completion);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry, because listFeedback is called with this
        // continuation.
        this.result = result;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.listFeedback(null, null, this);
    }
}
