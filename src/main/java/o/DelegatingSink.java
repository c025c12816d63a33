/*
 * Base frame writer that forwards each frame operation unchanged to a wrapped writer, so
 * subclasses intercept only what they need. Only applySettings, rstStream, ping and close can be
 * overridden. The other forwarding methods are final, so those frames always reach the delegate
 * exactly as given.
 */
package o;

import java.io.IOException;
import java.util.List;

abstract class DelegatingSink implements FrameWriter {

    private final FrameWriter delegate;

    /**
     * Fails fast with a NullPointerException naming the parameter, so no later forwarding call can
     * reach a null delegate.
     */
    public DelegatingSink(FrameWriter delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        this.delegate = delegate;
    }

    @Override
    final public void flush() throws IOException {
        this.delegate.flush();
    }

    /**
     * Overridable hook; an override that skips the super call means the delegate never receives
     * these settings.
     */
    @Override
    public void applySettings(Settings settings) throws IOException {
        this.delegate.applySettings(settings);
    }

    @Override
    final public void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }

    @Override
    final public void synReply(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId, List<Header> headerBlock) throws IOException {
        this.delegate.synReply(outFinished, inFinished, streamId, associatedStreamId, headerBlock);
    }

    /**
     * Overridable; an override must still call super for the reset to reach the wrapped writer.
     */
    @Override
    public void rstStream(int streamId, ErrorCode errorCode) throws IOException {
        this.delegate.rstStream(streamId, errorCode);
    }

    /**
     * Reports the delegate's limit, so callers size data frames to what the wrapped writer
     * accepts.
     */
    @Override
    final public int maxDataLength() {
        return this.delegate.maxDataLength();
    }

    @Override
    final public void data(boolean outFinished, int streamId, ByteSink buffer, int byteCount) throws IOException {
        this.delegate.data(outFinished, streamId, buffer, byteCount);
    }

    @Override
    final public void ackSettings(Settings peerSettings) throws IOException {
        this.delegate.ackSettings(peerSettings);
    }

    @Override
    public void ping(boolean reply, int payload1, int payload2) throws IOException {
        this.delegate.ping(reply, payload1, payload2);
    }

    @Override
    final public void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData) throws IOException {
        this.delegate.goAway(lastGoodStreamId, errorCode, debugData);
    }

    @Override
    final public void windowUpdate(int streamId, long windowSizeIncrement) throws IOException {
        this.delegate.windowUpdate(streamId, windowSizeIncrement);
    }

    /**
     * Overridable; an override that omits the super call leaves the delegate open.
     */
    @Override
    public void close() throws IOException {
        this.delegate.close();
    }
}
