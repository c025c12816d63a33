package o;

import android.graphics.Bitmap;

public final class IssueTypeCategoryDaoFactory {

    public static final IssueTypeCategoryDao create(int width, int height, int config, boolean hasAlpha, BitmapColorSpace colorSpace) {
        // Checks the config before any bitmap is allocated.
        BitmapConfigs.validateConfig(config);
        // Always passes true, whatever hasAlpha says.
        Bitmap bitmap = Bitmaps.createBitmap(width, height, config, true, colorSpace);
        return (IssueTypeCategoryDao) new BitmapImage(bitmap);
    }
}
