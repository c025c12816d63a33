/*
 * Holds the capabilities that a codec reports for one MIME type, and wraps any runtime failure of
 * that lookup in CodecLookupException. getCodecInfo creates a codec for a config's format only to
 * read its MediaCodecInfo, then releases it.
 */
package app;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;

import java.util.Objects;

public abstract class CodecCapabilitiesHolder {
    protected final MediaCodecInfo.CodecCapabilities capabilities;
    private final MediaCodecInfo codecInfo;
    
    CodecCapabilitiesHolder(final MediaCodecInfo codecInfo, final String s) throws CodecLookupException {
        this.codecInfo = codecInfo;
        try {
            // requireNonNull turns a null result into a NullPointerException, so a missing type is
            // reported through the same catch as other lookup failures.
            this.capabilities = Objects.requireNonNull(codecInfo.getCapabilitiesForType(s));
        }
        catch (RuntimeException ex) {
            throw new CodecLookupException("Unable to get CodecCapabilities for mime: " + s, (Throwable)ex);
        }
    }
    
    static MediaCodecInfo getCodecInfo(final CodecConfig config) throws CodecLookupException {
        final MediaCodec codec = new CodecFactory().createCodec(config.getMediaFormat());
        final MediaCodecInfo codecInfo = codec.getCodecInfo();
        codec.release();
        return codecInfo;
    }
}
