/*
 * Output stream that drops written bytes and only adds their number to the package-visible count
 * field, which callers read directly.
 */
package app;

import java.io.OutputStream;

final class SizeCountingStream extends OutputStream
{
    long count;
    
    SizeCountingStream() {
        this.count = 0L;
    }
    
    @Override
    public final void write(final int b) {
        ++this.count;
    }
    
    @Override
    public final void write(final byte[] array) {
        this.count += array.length;
    }
    
    @Override
    public final void write(final byte[] array, final int offset, final int length) {
        // The last check catches offset + length wrapping past Integer.MAX_VALUE into a negative
        // sum.
        if (offset < 0 || offset > array.length || length < 0 || offset + length > array.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += length;
    }
}
