/*
 * Returns the offset at which a JPEG's image data ends, but only on devices that report
 * LargeJpegImageQuirk; on other devices it returns the full array length. It walks marker segments
 * from offset 2 up to the start-of-scan marker, then scans byte by byte for the end-of-image
 * marker.
 */
package o;

import androidx.camera.core.internal.compat.quirk.DeviceQuirks;
import androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk;

public class JpegEndFinder {
    /**
     * Evaluated once per instance, so the quirk lookup is not repeated for each image.
     */
    private final boolean isAvailable = DeviceQuirks.get(LargeJpegImageQuirk.class) != null;

    public int findEndOfImage(byte[] jpegBytes) {
        if (!this.isAvailable) {
            return jpegBytes.length;
        }
        // Starts at 2 to skip the two-byte start-of-image marker.
        int offset = 2;
        // Stops when fewer than four bytes remain for a marker and its length, or when the byte at
        // offset is not 0xFF; both cases fall back to the whole length.
        while (offset + 4 <= jpegBytes.length && (jpegBytes[offset] & 255) == 255) {
            int position = offset + 2;
            // Big-endian segment length that counts its own two bytes. For example, 0x00 0x10
            // gives 16, so the next marker sits at offset + 16 + 2.
            int segmentLength = ((jpegBytes[position] & 255) << 8) | (jpegBytes[offset + 3] & 255);
            if ((jpegBytes[offset + 1] & 255) != 218) {
                offset += segmentLength + 2;
            } else {
                // After the start-of-scan marker, search for the end-of-image marker (FF D9).
                while (true) {
                    int markerEnd = position + 2;
                    if (markerEnd > jpegBytes.length) {
                        return jpegBytes.length;
                    }
                    if ((jpegBytes[position] & 255) == 255 && (jpegBytes[position + 1] & 255) == 217) {
                        // Returns the index just past the two-byte marker, so the result is the
                        // length of the image data.
                        return markerEnd;
                    }
                    position++;
                }
            }
        }
        return jpegBytes.length;
    }
}
