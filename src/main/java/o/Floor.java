/*
 * Key-based map storage with get and put, plus access to a UserContext.
 */
package o;

import java.util.Map;

public interface Floor {
    Map<String, Object> getData(String key);

    UserContext getUsers();

    void putData(String key, Map<String, ? extends Object> data);
}
