/*
 * Output stream that discards every byte written and only adds up how many were passed in, which
 * getCount then reports.
 */
package app;

import java.io.OutputStream;

final class ByteCountingStream extends OutputStream
{
    private long count;
    
    ByteCountingStream() {
        this.count = 0L;
    }
    
    @Override
    public final void write(final int b) {
        ++this.count;
    }
    
    @Override
    public final void write(final byte[] array) {
        // Counts the whole array length; a null array throws NullPointerException on the length
        // read.
        this.count += array.length;
    }
    
    @Override
    public final void write(final byte[] array, final int offset, final int length) {
        // Rejects any range outside the array, and the last test catches int overflow: offset 10
        // with length Integer.MAX_VALUE wraps negative.
        if (offset < 0 || offset > array.length || length < 0 || offset + length > array.length || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += length;
    }
    
    final long getCount() {
        return this.count;
    }
}
