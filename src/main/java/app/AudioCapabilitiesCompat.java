/*
 * Static pass-throughs to three Android media calls: two read channel-count limits from a codec's
 * audio capabilities, and one attaches a Context to an AudioRecord builder. Each method forwards
 * its argument and returns the platform result unchanged.
 */
package app;

import android.content.Context;
import android.media.AudioRecord;
import android.media.MediaCodecInfo;
import android.util.Range;

public final class AudioCapabilitiesCompat {
    public static int getMinInputChannels(MediaCodecInfo.AudioCapabilities audioCapabilities) {
        return audioCapabilities.getMinInputChannelCount();
    }

    public static Range<Integer>[] getInputChannelRanges(MediaCodecInfo.AudioCapabilities audioCapabilities) {
        return audioCapabilities.getInputChannelCountRanges();
    }

    public static void setContext(AudioRecord.Builder builder, Context context) {
        builder.setContext(context);
    }
}
