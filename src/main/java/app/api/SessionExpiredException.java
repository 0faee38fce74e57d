/*
 * An ApiException fixed to status 401. FetchBytesCoroutine throws it when the server answers 401.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class SessionExpiredException extends ApiException {
    public SessionExpiredException(String message) {
        super(message, 401);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
