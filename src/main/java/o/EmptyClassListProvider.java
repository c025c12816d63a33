/*
 * getClasses always returns the shared immutable empty list, so callers cannot add to it.
 */
package o;

import java.util.Collections;
import java.util.List;

public final class EmptyClassListProvider implements ClassListProvider {
    public static List<Class<?>> getClasses() {
        return Collections.emptyList();
    }
}
