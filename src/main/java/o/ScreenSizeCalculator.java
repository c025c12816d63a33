/*
 * Works out one landscape size from the device's displays, caps it by area at 1920x1080, and
 * caches it in a process-wide singleton. The size starts as the largest display's real pixel size.
 * If it is below 320x240, it is replaced by an override or by a 640x480 default; it is then turned
 * landscape and passed through a SizeAdjuster. getCachedSize computes on first use, and
 * updateCache always recomputes.
 */
package o;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.util.Size;
import android.view.Display;

public class ScreenSizeCalculator {
    private static final Size DEFAULT_SIZE;
    private static final Object LOCK;
    private static final Size MAX_SIZE;
    private static final Size MIN_SIZE;
    private static volatile ScreenSizeCalculator instance;
    private volatile Size cachedSize;
    private final DisplayManager displayManager;
    private final OverrideSizeProvider overrideSizeProvider;
    private final SizeAdjuster sizeAdjuster;

    static {
        MAX_SIZE = new Size(1920, 1080);
        MIN_SIZE = new Size(320, 240);
        DEFAULT_SIZE = new Size(640, 480);
        LOCK = new Object();
    }

    private ScreenSizeCalculator(Context context) {
        this.cachedSize = null;
        this.sizeAdjuster = new SizeAdjuster();
        this.overrideSizeProvider = new OverrideSizeProvider();
        this.displayManager = (DisplayManager) context.getSystemService("display");
    }

    public static ScreenSizeCalculator getInstance(Context context) {
        // Double-checked locking on a volatile field. Only the first call's context is used;
        // contexts passed in later calls are ignored.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ScreenSizeCalculator(context);
                }
            }
        }
        return instance;
    }

    void updateCache() {
        this.cachedSize = computeSize();
    }

    private Display selectLargestDisplay(Display[] allDisplays, boolean ignoreOffDisplays) {
        Display largestDisplay = null;
        int maxSize = -1;
        for (Display display : allDisplays) {
            // With the flag set, displays whose state is 1 are skipped. The strict comparison
            // keeps the earlier display on ties, so of two 1920x1080 displays the first wins.
            if (!ignoreOffDisplays || display.getState() != 1) {
                Point p = new Point();
                display.getRealSize(p);
                int size = p.x * p.y;
                if (size > maxSize) {
                    largestDisplay = display;
                    maxSize = size;
                }
            }
        }
        return largestDisplay;
    }

    Size getCachedSize() {
        // Two threads racing here may both compute, and the volatile write publishes whichever
        // Size lands last.
        if (this.cachedSize != null) {
            return this.cachedSize;
        }
        this.cachedSize = computeSize();
        return this.cachedSize;
    }

    private Size computeSize() {
        Size baseSize = computeBaseSize();
        int baseArea = baseSize.getWidth() * baseSize.getHeight();
        // Only the area is compared. For example, 2560x1440 (3,686,400) exceeds 2,073,600 and
        // becomes 1920x1080, while 2400x800 (1,920,000) passes through unchanged.
        if (baseArea > MAX_SIZE.getWidth() * MAX_SIZE.getHeight()) {
            baseSize = MAX_SIZE;
        }
        Size adjusted = this.sizeAdjuster.adjust(baseSize);
        return adjusted;
    }

    private Size computeBaseSize() {
        Point point = new Point();
        Display display = findDisplay(false);
        display.getRealSize(point);
        Size size = new Size(point.x, point.y);
        if (SizeUtils.isSmallerThan(size, MIN_SIZE)) {
            size = this.overrideSizeProvider.getSize();
            if (size == null) {
                size = DEFAULT_SIZE;
            }
        }
        // Portrait sizes are swapped to landscape, so 1080x2340 becomes 2340x1080.
        if (size.getHeight() > size.getWidth()) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        return size;
    }

    public Display findDisplay(boolean ignoreOffDisplays) {
        Display[] allDisplays = this.displayManager.getDisplays();
        // A lone display is returned without any state check. An empty array selects nothing and
        // so reaches the throw below.
        if (allDisplays.length == 1) {
            return allDisplays[0];
        }
        Display display = selectLargestDisplay(allDisplays, ignoreOffDisplays);
        // If the flag filtered out every display, the search is repeated over all of them.
        if (display == null && ignoreOffDisplays) {
            display = selectLargestDisplay(allDisplays, false);
        }
        if (display == null) {
            throw new IllegalArgumentException("No display can be found from the input display manager!");
        }
        return display;
    }
}
