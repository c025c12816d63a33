/*
 * Byte output that forwards every write to a byte sink while tracking the bytes written and the
 * space left from an initial capacity.
 */
package o;

final class LimitedByteOutput implements ByteOutput {
    final ByteSink delegate;
    private int bytesWritten;
    private int remaining;

    LimitedByteOutput(ByteSink byteSink, int i) {
        this.delegate = byteSink;
        this.remaining = i;
    }

    @Override
    final public void write(byte[] bArr, int i, int i2) {
        this.delegate.write(bArr, i, i2);
        this.remaining -= i2;
        this.bytesWritten += i2;
    }

    @Override
    final public void write(byte b) {
        this.delegate.write(b);
        this.remaining--;
        this.bytesWritten++;
    }

    @Override
    final public int spaceLeft() {
        return this.remaining;
    }

    @Override
    final public int position() {
        return this.bytesWritten;
    }
}
