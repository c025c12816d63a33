package o;

import android.graphics.Bitmap;

/**
 * Bitmap helper contract covering creation, empty bitmaps, text descriptions from size and config
 * or from a bitmap, byte counts and recycling.
 */
interface AssignableCompoundObjectDefaultImpls {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap createEmptyBitmap();

    String describeBitmap(int width, int height, Bitmap.Config config);

    String describeBitmapConfig(Bitmap bitmap);

    int getBitmapByteCount(Bitmap bitmap);

    void recycleBitmap(Bitmap bitmap);
}
