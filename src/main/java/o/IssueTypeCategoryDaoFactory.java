/*
 * Validates a bitmap config, creates a bitmap of the given size, alpha and color space, and
 * returns it wrapped in a BitmapImage cast to IssueTypeCategoryDao.
 */
package o;

import android.graphics.Bitmap;

public final class IssueTypeCategoryDaoFactory {

    public static final IssueTypeCategoryDao create(int width, int height, int config, boolean hasAlpha, BitmapColorSpace colorSpace) {
        BitmapConfigs.validateConfig(config);
        // Passes hasAlpha through to the bitmap.
        Bitmap bitmap = Bitmaps.createBitmap(width, height, config, hasAlpha, colorSpace);
        return (IssueTypeCategoryDao) new BitmapImage(bitmap);
    }
}
