/*
 * Holds the saved result and step label of a suspended ApiClient.getServerInfo call. Resuming
 * records the result and calls getServerInfo again with this object.
 */
package app.api;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServerInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient apiClient;

    public ServerInfoContinuation(ApiClient apiClient, ContinuationImpl completion) {
        super(completion);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry, because getServerInfo receives this continuation.
        this.result = result;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.getServerInfo(null, this);
    }
}
