/*
 * Builds and returns a new ApiClient on every invoke, so a lazy holder that calls it once gets one
 * client.
 */
package lambdas;

import app.api.ApiClient;

import kotlin.jvm.functions.Function0;

/** Lazy initializer of MtasApp's API client. */
public final class InitialStateFactory implements Function0 {
    public final int variant;

    public InitialStateFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        return new ApiClient();
    }
}
