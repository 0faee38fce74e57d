/*
 * A request body that sends a slice of a byte array: byteCount bytes starting at offset, with
 * byteCount also reported as the length. Only the array reference is stored, so every writeTo
 * sends the array's contents at the time of writing. offset plus byteCount must stay within the
 * array.
 */
package body;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * The RequestBody that okhttp's ByteArray.toRequestBody builds (RequestBody$Companion$toRequestBody$2, an
 * anonymous class): byteCount bytes of bytes from offset.
 */
public final class ByteBody extends RequestBody {
    private final MediaType contentType;
    private final int byteCount;
    private final byte[] bytes;
    private final int offset;

    public ByteBody(MediaType contentType, int byteCount, byte[] bytes, int offset) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.bytes = bytes;
        this.offset = offset;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(bytes, offset, byteCount);
    }
}
