/*
 * Accepts metadata pieces one call each: error, text, title and value strings, a map, playback
 * state.
 */
package app;

import io.sentry.protocol.PlaybackStateCompat;

import java.util.Map;

public interface MetadataSink {
    void putError(String value);

    void putMap(Map<String, String> map);

    void putPlaybackState(PlaybackStateCompat state);

    void putText(String value);

    void putTitle(String value);

    void putValue(String value);
}
