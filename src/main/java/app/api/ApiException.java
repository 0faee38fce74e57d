/*
 * An IOException that also carries the HTTP status code of a failed server request, and rejects a
 * null message.
 */
package app.api;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public class ApiException extends IOException {
    public final int statusCode;

    public ApiException(String message, int statusCode) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.statusCode = statusCode;
    }
}
