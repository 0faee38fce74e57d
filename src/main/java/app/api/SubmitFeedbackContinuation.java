package app.api;

import org.json.JSONException;

import Z1.c_2;

/**
 * Resume state for submitFeedback. result holds the resumed value, and label holds the resume
 * point.
 */
public final class SubmitFeedbackContinuation extends c_2 {
    public Object result;
    public int label;
    public final ApiClient service;

    public SubmitFeedbackContinuation(ApiClient apiClient, c_2 completion) {
        super(completion);
        this.service = apiClient;
    }

    @Override
    public final Object k(Object obj) throws JSONException {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters submitFeedback with this continuation. All six arguments are null on
        // resumption.
        return this.service.submitFeedback(null, null, null, null, null, null, this);
    }
}
