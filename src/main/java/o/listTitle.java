/*
 * Callback receiving a source, status code, error, body bytes and headers.
 */
package o;

import java.util.List;
import java.util.Map;

interface listTitle {
    void onResult(String source, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
