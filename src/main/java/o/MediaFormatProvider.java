/*
 * Lets an implementer supply an Android MediaFormat through one getter.
 */
package o;

import android.media.MediaFormat;

public interface MediaFormatProvider {
    MediaFormat getMediaFormat();
}
