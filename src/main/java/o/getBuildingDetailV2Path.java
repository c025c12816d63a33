/*
 * Base for objects whose bytes are produced on demand by a subclass's computeBytes and cached
 * behind a weak reference, so the garbage collector may drop them and getBytes rebuilds them on
 * the next call.
 */
package o;

import java.lang.ref.WeakReference;

abstract class getBuildingDetailV2Path extends getCommentV2ModulePath {
    private static final WeakReference EMPTY = new WeakReference(null);

    private WeakReference cachedBytes = EMPTY;

    getBuildingDetailV2Path(byte[] bArr) {
        super(bArr);
    }

    // Computes the bytes lazily and keeps them behind a weak reference
    @Override
    final byte[] getBytes() {
        byte[] bArr;
        // The lock makes concurrent callers share one computed array instead of each running
        // computeBytes.
        synchronized (this) {
            bArr = (byte[]) this.cachedBytes.get();
            if (bArr == null) {
                bArr = computeBytes();
                this.cachedBytes = new WeakReference(bArr);
            }
        }
        return bArr;
    }

    protected abstract byte[] computeBytes();
}
