package o;

import java.util.Map;

/**
 * One-method contract that accepts six strings plus a string-to-string map.
 */
public interface RequestDispatcher {
    void dispatch(String apiPath, String incidentType, Map<String, String> params, String body, String extra, String category, String properties);
}
