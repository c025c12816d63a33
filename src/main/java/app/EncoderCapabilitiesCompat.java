/*
 * Static pass-through that returns an encoder's quality range straight from
 * MediaCodecInfo.EncoderCapabilities.
 */
package app;

import android.media.MediaCodecInfo;
import android.util.Range;

public final class EncoderCapabilitiesCompat {
    public static Range<Integer> getQualityRange(MediaCodecInfo.EncoderCapabilities encoderCapabilities) {
        return encoderCapabilities.getQualityRange();
    }
}
