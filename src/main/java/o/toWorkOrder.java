/*
 * Contract for getting Bitmaps by width, height and config, returning them with put, clearing, and
 * setting a level.
 */
package o;

import android.graphics.Bitmap;

public interface toWorkOrder {
    Bitmap getBitmap(int width, int height, Bitmap.Config config);

    Bitmap getBitmapOrDefault(int width, int height, Bitmap.Config config);

    void put(Bitmap bitmap);

    void clear();

    void setLevel(int level);
}
