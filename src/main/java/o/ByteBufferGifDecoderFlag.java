package o;

public final class ByteBufferGifDecoderFlag implements FileDecoder.ValueSource {
    private findCallback callback;

    public ByteBufferGifDecoderFlag(findCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Object get() {
        // The result must be a Boolean. A null would throw NullPointerException on unboxing, and
        // any other type would throw ClassCastException.
        Object[] args = new Object[1];
        // Resolved through an indirect dispatch that receives the delegate in the argument array.
        return ((Boolean) io.sentry.vendor.gson.stream.read.MediaBrowserCompatCustomActionResultReceiver(args,
                -2133692765, 2133692770, System.identityHashCode(args[0] = this.callback.delegate))).booleanValue();
    }
}
