/*
 * Wraps a Bitmap source in a value holder that returns the bitmap, its class and a hash computed
 * by Workflow.hash; the holder's recycle does nothing, so the bitmap is never released through it.
 */
package o;

import android.graphics.Bitmap;

public final class JobFunction implements ValueConverter {
    @Override
    public final ValueHolder convert(Object source, int width, int height, Serializer serializer) {
        // The cast throws ClassCastException for any source that is not a Bitmap; width, height
        // and serializer do not affect the result.
        Bitmap bitmap = (Bitmap) source;
        return new BitmapHolder(bitmap);
    }

    // Every bitmap is accepted.
    @Override
    public final boolean isValid(Object source, Serializer serializer) {
        Bitmap bitmap = (Bitmap) source;
        return true;
    }

    static final class BitmapHolder implements ValueHolder {
        private final Bitmap bitmap;

        @Override
        public final Class<Bitmap> getValueClass() {
            return Bitmap.class;
        }

        BitmapHolder(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public final int getHash() {
            return Workflow.hash(this.bitmap);
        }

        @Override
        public final Object getValue() {
            return this.bitmap;
        }

        @Override
        public final void recycle() {
        }
    }
}
