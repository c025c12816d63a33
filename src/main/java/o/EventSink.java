/*
 * Contract for tracking events from three strings and a value map, with session, token, time and
 * config access.
 */
package o;

import java.util.Map;

public interface EventSink {
    TimeInfo getTimeInfo();

    String getSessionId();

    void setConfig(EventSinkConfig config);

    String getToken();

    void track(String first, String second, String third, Map<String, ? extends Object> values);
}
