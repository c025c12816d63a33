/*
 * Hands out byte buffers, reusing a pooled array taken under the instance lock or allocating an
 * 8196-byte array when none is available.
 */
package o;

public class ByteArrayPool {

    private final setTagId<byte[]> buffers = new setTagId<>();
    private int currentSize;

    // Reuses a pooled buffer when one is available.
    protected final byte[] getBuffer() {
        byte[] bArr;
        synchronized (this) {
            setTagId<byte[]> pool = this.buffers;
            // isEmpty is checked first, so removal is only tried on a non-empty pool.
            bArr = pool.isEmpty() ? null : (byte[]) pool.MediaBrowserCompatCustomActionResultReceiver();
            if (bArr != null) {
                this.currentSize -= bArr.length / 2;
            }
        }
        return bArr == null ? new byte[8196] : bArr;
    }
}
