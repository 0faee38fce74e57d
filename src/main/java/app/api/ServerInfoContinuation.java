package app.api;

import Z1.c_2;

/**
 * Resume state for getServerInfo. result holds the resumed value, and label holds the resume
 * point.
 */
public final class ServerInfoContinuation extends c_2 {
    public Object result;
    public int label;
    public final ApiClient service;

    public ServerInfoContinuation(ApiClient apiClient, c_2 completion) {
        super(completion);
        this.service = apiClient;
    }

    @Override
    public final Object k(Object obj) throws ApiException {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Re-enters getServerInfo with this continuation instead of a fresh argument.
        return this.service.getServerInfo(null, this);
    }
}
