/*
 * Logging contract with several kinds of calls: one-off events by category, errors with a level
 * and either an exception or a tag, paired begin and end calls for events and keyed scopes, and a
 * getter for an attribute map.
 */
package o;

import java.util.Map;

public interface EventLogger {
    void trackEvent(Category category, String name, Map<String, ? extends Object> attributes);

    void logError(String servicePath, Level level, Throwable exception, Map<String, ? extends Object> data);

    void beginScope(Object key, String name, Map<String, ? extends Object> attributes);

    void beginEvent(Category category, String name, Map<String, ? extends Object> attributes);

    Map<String, Object> getAttributes();

    void endScope(Object instance, Map<String, ? extends Object> data);

    void logErrorWithTrace(String action, Level level, String tag, Map<String, ? extends Object> data);

    void endEvent(Category category, String name, Map<String, ? extends Object> attributes);
}
