/*
 * Holds the saved result and step label of a suspended ApiClient.submitFeedback call. Resuming
 * records the result and calls submitFeedback again with this object as the continuation.
 */
package app.api;

import org.json.JSONException;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitFeedbackContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient apiClient;

    public SubmitFeedbackContinuation(ApiClient apiClient, ContinuationImpl completion) {
        super(completion);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry, because submitFeedback is called with this
        // continuation.
        this.result = result;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.submitFeedback(null, null, null, null, null, null, this);
    }
}
