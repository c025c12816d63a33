package o;

import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

public class JpegEndFinder {
    /**
     * Computed once per instance; when false the whole array is treated as the image.
     */
    private final boolean isAvailable = DeviceQuirks.get(LargeJpegImageQuirk.class) != null;

    public int findEndOfImage(byte[] bArr) {
        if (!this.isAvailable) {
            return bArr.length;
        }
        // Starts after the two-byte start-of-image marker; each segment is FF, a type byte, then a
        // big-endian length.
        int i = 2;
        while (i + 4 <= bArr.length && (bArr[i] & 255) == 255) {
            int i2 = i + 2;
            int i3 = ((bArr[i2] & 255) << 8) | (bArr[i + 3] & 255);
            if ((bArr[i + 1] & 255) != 218) {
                i += i3 + 2;
            } else {
                // After the start-of-scan marker, search for the end-of-image marker (FF D9).
                while (true) {
                    int i4 = i2 + 2;
                    if (i4 > bArr.length) {
                        // No end marker found, so the full array length is returned.
                        return bArr.length;
                    }
                    if ((bArr[i2] & 255) == 255 && (bArr[i2 + 1] & 255) == 217) {
                        return i4;
                    }
                    i2++;
                }
            }
        }
        return bArr.length;
    }
}
