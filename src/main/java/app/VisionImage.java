/*
 * Image input built from either a Bitmap or a camera Image with caller-given size, rotation and
 * matrix. Bitmap inputs take their size from the bitmap and get rotation 0, format -1 and no
 * matrix. Image inputs are wrapped in ImageHolder with format 35 (ImageFormat.YUV_420_888).
 * Rotation is checked against 0, 90, 180 and 270 before it is stored.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import java.nio.ByteBuffer;

public final class VisionImage implements ImageSource {
    public volatile ByteBuffer buffer;
    public final int width;
    public final int height;
    public final int rotation;
    public final int format;
    public volatile ImageHolder image;
    public volatile Bitmap bitmap;
    public final Matrix matrix;

    public VisionImage(Bitmap bitmap) {
        this.bitmap = Checks.checkNotNull(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
        validateRotation(0);
        this.rotation = 0;
        this.format = -1;
        this.matrix = null;
    }

    /**
     * Returns the rotation unchanged when it is 0, 90, 180 or 270. Any other value, such as 45 or
     * -90, fails the checkArgument call with the message below.
     */
    public static int validateRotation(int rotation) {
        boolean valid = true;
        if (rotation != 0 && rotation != 90 && rotation != 180) {
            if (rotation == 270) {
                rotation = 270;
            } else {
                valid = false;
            }
        }
        Checks.checkArgument(valid, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        return rotation;
    }

    /**
     * Width and height come from the caller and are not read from the image.
     */
    public VisionImage(Image image, int width, int height, int rotation, Matrix matrix) {
        Checks.checkNotNull(image);
        this.image = new ImageHolder(image);
        this.width = width;
        this.height = height;
        validateRotation(rotation);
        this.rotation = rotation;
        this.format = 35;
        this.matrix = matrix;
    }
}
