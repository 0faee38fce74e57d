/*
 * An IOException subtype for install failures that carries only a message.
 */
package app.download;

import java.io.IOException;

public final class InstallException extends IOException {
    public InstallException(String message) {
        super(message);
    }
}
