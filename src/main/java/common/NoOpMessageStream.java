/*
 * Null-object MessageStream that discards every call. Its only outputs are a "noop" description
 * entry, the shared empty attributes, and a not-ready state.
 */
package common;

import java.io.InputStream;

// Stream that ignores every call and never reports itself as ready.
public class NoOpMessageStream implements MessageStream {
    /**
     * Shared instance; describe and start are not final, so a subclass can still override them.
     */
    public static final NoOpMessageStream INSTANCE = new NoOpMessageStream();

    @Override
    public final void flush() {
    }

    @Override
    public void describe(DescriptionBuilder builder) {
        // Adds one "noop" entry per call straight into the builder's list.
        builder.entries.add("noop");
    }

    @Override
    public final void request(int count) {
    }

    @Override
    public final StreamAttributes getAttributes() {
        // Returns the shared EMPTY constant rather than building new attributes.
        return StreamAttributes.EMPTY;
    }

    @Override
    public final void setMaxInboundSize(int size) {
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void setCompressionEnabled(boolean enabled) {
    }

    @Override
    public final void closeOutbound() {
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void setName(String name) {
    }

    @Override
    public final void setMaxOutboundSize(int size) {
    }

    @Override
    public final void cancel(StreamStatus status) {
    }

    @Override
    public void start(StreamListener listener) {
    }

    @Override
    public final void setDeadline(StreamDeadline deadline) {
    }

    @Override
    public final void writeMessage(InputStream message) {
    }

    @Override
    public final void setDecompressors(StreamDecompressors decompressors) {
    }

    @Override
    public final void setCompressor(StreamCompressor compressor) {
    }
}
