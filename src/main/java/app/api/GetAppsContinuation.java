package app.api;

import Z1.c_2;

/**
 * Resume state for getApps. result holds the resumed value, and label holds the resume point.
 */
public final class GetAppsContinuation extends c_2 {
    public Object result;
    public int label;
    public final ApiClient service;

    public GetAppsContinuation(ApiClient apiClient, c_2 completion) {
        super(completion);
        this.service = apiClient;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters getApps with this continuation instead of fresh arguments.
        return this.service.getApps(null, this);
    }
}
