/*
 * Camera quirk that applies only to one device brand and model, matched case-insensitively. It
 * supplies a fixed size list for format 34 on that device.
 */
package o;

import android.os.Build;
import androidx.camera.core.impl.Quirk;
import android.util.Size;

public class setSuggestionsAdapter implements Quirk {
    static boolean read() {
        return write();
    }

    private static boolean write() {
        return "motorola".equalsIgnoreCase(Build.BRAND) && "moto e5 play".equalsIgnoreCase(Build.MODEL);
    }

    public Size[] getSupportedSizes(int i) {
        // Returns an empty array for any other format or device, never null.
        return (i != 34 || !write()) ? new Size[0] : defaultSizes();
    }

    private Size[] defaultSizes() {
        // Sizes are listed from largest to smallest, starting at 1920x1080.
        return new Size[]{new Size(1920, 1080), new Size(1440, 1080), new Size(1280, 720), new Size(960, 720), new Size(864, 480), new Size(720, 480)};
    }
}
