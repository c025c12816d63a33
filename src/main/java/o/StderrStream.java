/*
 * OutputStream that forwards each write and flush to System.err. close is not overridden, so
 * closing it leaves System.err open.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

final class StderrStream extends OutputStream {
    @Override
    public final void write(int b) throws IOException {
        // Only the low eight bits of b are written, as OutputStream requires.
        System.err.write(b);
    }

    @Override
    public final void write(byte[] b) throws IOException {
        System.err.write(b);
    }

    @Override
    public final void write(byte[] b, int off, int len) throws IOException {
        System.err.write(b, off, len);
    }

    @Override
    public final void flush() throws IOException {
        System.err.flush();
    }
}
