/*
 * Named image sizes kept as constants, with helpers that compare two sizes by pixel area.
 */
package common;

import android.util.Size;

public final class Resolutions {

    public static final Size ZERO = new Size(0, 0);

    public static final Size QVGA = new Size(320, 240);

    public static final Size VGA = new Size(640, 480);

    public static final Size D480 = new Size(720, 480);

    public static final Size HD_720 = new Size(1280, 720);

    public static final Size HD_1080 = new Size(1920, 1080);

    public static final Size HD_1440 = new Size(1920, 1440);

    public static int area(Size size) {
        // For HD_1440 this gives 1920 × 1440 = 2,764,800.
        return size.getWidth() * size.getHeight();
    }

    public static boolean isSmallerThan(Size a, Size b) {
        // Compares area only, so VGA (307,200) is smaller than D480 (345,600) whatever the aspect
        // ratio.
        return area(a) < area(b);
    }

}
