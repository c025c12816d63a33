/*
 * Serializes an object to bytes by running a new StreamEncoder over an in-memory stream. The
 * encoder is configured with the writer map, the reader map and a fallback encoder given at
 * construction.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

public final class RestApiClient {
    private final Map readers;
    private final FallbackEncoder listener;
    private final Map writers;

    public final byte[] serialize(Object object) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            // A new encoder is built on each call, so no encoder state carries over between calls.
            new StreamEncoder(byteArrayOutputStream, this.writers, this.readers, this.listener).encode(object);
        } catch (IOException e) {
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * The writers map comes before the readers map here.
     */
    RestApiClient(Map writers, Map readers, FallbackEncoder fallbackEncoder) {
        this.writers = writers;
        this.readers = readers;
        this.listener = fallbackEncoder;
    }
}
