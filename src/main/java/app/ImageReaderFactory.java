/*
 * Builds an Android ImageReader from the given size, format and buffer count, and returns it
 * wrapped as an ImageSource.
 */
package app;

import android.media.ImageReader;

public final class ImageReaderFactory {
    public static ImageSource create(int width, int height, int format, int maxImages) {
        return new ImageReaderSource(ImageReader.newInstance(width, height, format, maxImages));
    }
}
