/*
 * Lends bitmaps from a BitmapCache and byte and int arrays from an optional AssetType pool, taking
 * each back for reuse when it is released.
 */
package o;

import android.graphics.Bitmap;

public final class Markup implements BitmapBuffers.Provider {
    private final BitmapCache order;
    private final AssetType type;

    public Markup(BitmapCache cache, AssetType mediaBuffer) {
        this.order = cache;
        this.type = mediaBuffer;
    }

    @Override
    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        // Delegates to the cache with the requested size and config; what comes back when nothing
        // fits is decided by getBitmapOrDefault.
        return this.order.getBitmapOrDefault(width, height, config);
    }

    @Override
    public final void releaseBitmap(Bitmap bitmap) {
        this.order.put(bitmap);
    }

    @Override
    public final byte[] obtainBytes(int numBytes) {
        AssetType mediaBuffer = this.type;
        // Without a pool, each request allocates a fresh array of exactly numBytes, and the
        // matching release drops the array for garbage collection.
        if (mediaBuffer == null) {
            return new byte[numBytes];
        }
        // The class argument tells the pool which array type is wanted; obtainInts passes
        // int[].class in the same way.
        return mediaBuffer.obtain(numBytes, byte[].class);
    }

    @Override
    public final void releaseBytes(byte[] bytes) {
        AssetType mediaBuffer = this.type;
        if (mediaBuffer == null) {
            return;
        }
        mediaBuffer.recycle(bytes);
    }

    @Override
    public final int[] obtainInts(int bufSize) {
        AssetType mediaBuffer = this.type;
        if (mediaBuffer == null) {
            return new int[bufSize];
        }
        return mediaBuffer.obtain(bufSize, int[].class);
    }

    @Override
    public final void releaseInts(int[] ints) {
        AssetType mediaBuffer = this.type;
        if (mediaBuffer == null) {
            return;
        }
        mediaBuffer.recycle(ints);
    }
}
