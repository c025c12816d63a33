/*
 * Declares a Closeable with an atomic closed flag, plus a nested Holder that keeps the
 * ModeProvider given to its constructor.
 */
package o;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ClosableResource implements Closeable {
    private AtomicBoolean closed;

    public static class Holder {
        private final ModeProvider mode;

        public Holder(ModeProvider modeProvider) {
            this.mode = modeProvider;
        }
    }

    public final void close() {
        throw null;
    }
}
