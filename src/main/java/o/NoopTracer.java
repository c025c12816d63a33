/*
 * ByteBufferBitmapDecoder whose close does nothing; one shared INSTANCE serves all callers, and
 * toString returns "NoopTracer".
 */
package o;

public final class NoopTracer implements ByteBufferBitmapDecoder {
    public static final ByteBufferBitmapDecoder INSTANCE = new NoopTracer();

    NoopTracer() {
    }

    @Override
    public final String toString() {
        return "NoopTracer";
    }

    @Override
    public final void close() {
    }
}
