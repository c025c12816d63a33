/*
 * Callback contract receiving one log entry with priority, message, throwable, attributes, tags
 * and time.
 */
package o;

import java.util.Map;
import java.util.Set;

public interface DebugLogSink {
    void logEvent(int priority, String message, Throwable throwable, Map<String, ? extends Object> attributes, Set<String> tags, Long time);
}
