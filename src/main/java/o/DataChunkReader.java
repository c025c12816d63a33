/*
 * Keeps a byte buffer with a limit, a size and an overflow count, and takeResult resets the limit
 * while moving the accumulated size into overflow.
 */
package o;

final class DataChunkReader extends InputReader {
    private int overflow;
    private int limit = Integer.MAX_VALUE;
    private final byte[] buffer;
    private int size;

    DataChunkReader(byte[] bArr, int i, int i2, boolean z, InputReaderToken token) {
        super(null);
        this.buffer = bArr;
        this.size = 0;
    }

    /**
     * Returns the limit in force before the call and then sets it to zero, so the first call
     * yields Integer.MAX_VALUE and later calls yield 0. For example, size 3 and overflow 2 give
     * end 5, which leaves overflow 5 and size 0.
     */
    public final int takeResult(int i) {
        int previousLimit = this.limit;
        this.limit = 0;
        int end = this.size + this.overflow;
        this.size = end;
        if (end > 0) {
            this.overflow = end;
            this.size = end - end;
        } else {
            this.overflow = 0;
        }
        return previousLimit;
    }
}
