/*
 * OutputStream that stores nothing and only keeps a running total of bytes written, which getCount
 * returns; each write overload adds its own byte count to the same long.
 */
package o;

import java.io.OutputStream;

final class AllTaskRestApiImplgetItemsCount1 extends OutputStream {
    private long count = 0;

    AllTaskRestApiImplgetItemsCount1() {
    }

    final long getCount() {
        return this.count;
    }

    @Override // java.io.OutputStream
    public final void write(int value) {
        this.count++;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) {
        // Adds the full array length; a null array throws NullPointerException before the count
        // changes.
        this.count += bytes.length;
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) throws IndexOutOfBoundsException {
        int inBounds = 0;
        // Rejects a negative offset or length and any range past the array end; the last check
        // catches int overflow, e.g. offset 1 with length Integer.MAX_VALUE.
        if (offset >= 0 && offset <= bytes.length && length >= 0 && offset + length <= bytes.length && offset + length >= 0) {
            inBounds = 1;
        }
        if (inBounds != 0) {
            this.count += (long) length;
            return;
        }
        throw new IndexOutOfBoundsException();
    }
}
