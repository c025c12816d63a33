package o;

import java.util.List;

/**
 * Singleton dontAnimate that does nothing. Registration, unregistration, clear and release are all
 * ignored.
 */
public final class isRunning implements dontAnimate {
    private static final isRunning INSTANCE = new isRunning();

    public static isRunning getInstance() {
        return INSTANCE;
    }

    private isRunning() {
    }

    @Override // o.dontAnimate
    public final void clear() {
    }

    @Override // o.dontAnimate
    public final void register(ByteBufferRewinder byteBufferRewinder) {
    }

    @Override // o.dontAnimate
    public final void unregister(ByteBufferRewinder byteBufferRewinder) {
    }

    @Override // o.dontAnimate
    public final List<GifFrameLoader> getLoaders(findResourceIdFromTypeAndNameResourceUri key) {
        // Returns null, not an empty list, for every key, so callers must check for null.
        return null;
    }

    @Override // o.dontAnimate
    public final void release(findResourceIdFromTypeAndNameResourceUri key) {
    }
}
