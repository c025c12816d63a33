/*
 * StreamWrapper that stops forwarding sources once the stream has finished or failed, closing any
 * late Closeable source instead.
 */
package o;

import java.io.Closeable;

final class QuintEaseIn extends StreamWrapper {
    private final BounceEaseOut.Sink sink;
    private boolean closed;

    public QuintEaseIn(BounceEaseOut.Sink sink) {
        this.sink = sink;
    }

    @Override
    protected final BounceEaseOut.Sink sink() {
        return this.sink;
    }

    @Override
    public final void accept(SineEaseInOut.Source source) {
        // After closing, a non-Closeable source is simply ignored.
        if (this.closed) {
            if (source instanceof Closeable) {
                Streams.closeQuietly((Closeable) source);
                return;
            }
            return;
        }
        super.accept(source);
    }

    @Override
    public final void finish(boolean flag) {
        // Set before delegating, so any accept reached during or after the super call drops its
        // source.
        this.closed = true;
        super.finish(flag);
    }

    @Override
    public final void fail(Throwable error) {
        this.closed = true;
        super.fail(error);
    }
}
