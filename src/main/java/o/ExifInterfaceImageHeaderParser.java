/*
 * Holds only a private string-keyed map of attribute objects, created empty.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class ExifInterfaceImageHeaderParser {
    private final Map<String, Object> attributes = new HashMap<>();
}
