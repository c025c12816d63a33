/*
 * Turns a BitmapSource into a BitmapResourceHolder that pairs the source's bitmap with the
 * BitmapStore given at construction.
 */
package app;

import android.graphics.Bitmap;

public final class BitmapSourceDecoder implements SourceDecoder {
    private final BitmapStore workOrder;

    @Override
    public final DecodedResource decode(Object obj, int width, int height, DecodeOptions options) {
        Bitmap bitmap = ((BitmapSource) obj).getBitmap();
        BitmapStore bitmapStore = this.workOrder;
        // A source without a bitmap yields null rather than a holder.
        if (bitmap == null) {
            return null;
        }
        return new BitmapResourceHolder(bitmap, bitmapStore);
    }

    @Override
    public final boolean handles(Object obj, DecodeOptions options) {
        // The cast throws ClassCastException for any other type, so every object that gets past it
        // is accepted.
        BitmapSource source = (BitmapSource) obj;
        return true;
    }

    public BitmapSourceDecoder(BitmapStore bitmapStore) {
        this.workOrder = bitmapStore;
    }
}
