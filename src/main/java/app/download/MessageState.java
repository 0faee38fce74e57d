/*
 * A text message that is both a one-off UI event and a download state, so one instance can be used
 * wherever either type is expected.
 */
package app.download;

import common.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MessageState implements UiEvent, DownloadState {
    public final String text;

    public MessageState(String text) {
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageState)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((MessageState) obj).text);
    }

    public final int hashCode() {
        // The constructor does not check text for null, but hashCode dereferences it, so callers
        // pass non-null text.
        return this.text.hashCode();
    }

    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("Message(text="), this.text, ")");
    }
}
