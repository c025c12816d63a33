/*
 * The contract for a per-thread string map store: replace the map, read a copy of it, or clear it.
 */
package o;

import java.util.Map;

public interface XmlRef {
    void clear();

    void setContextMap(Map<String, String> map);

    Map<String, String> getContextMapCopy();
}
