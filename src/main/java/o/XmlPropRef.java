/*
 * Holds a per-thread map from names to string deques. No methods are declared to reach it.
 */
package o;

import java.util.Deque;
import java.util.Map;

public final class XmlPropRef {
    private ThreadLocal<Map<String, Deque<String>>> stacks = new ThreadLocal();
}
