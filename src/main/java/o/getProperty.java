/*
 * Immutable record of a class together with three maps from names to reflected methods.
 */
package o;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class getProperty {
    private final Map<String, Method> methods;
    public final Map<String, Method> mappedMethods;
    public final Map<String, Method> extraMethods;
    private final Class<?> type;

    protected getProperty(Class<?> type, Map<String, Method> methods, Map<String, Method> mappedMethods, Map<String, Method> extraMethods) {
        this.type = type;
        // unmodifiableMap wraps rather than copies, so later changes to the caller's maps still
        // show through these read-only views.
        this.methods = Collections.unmodifiableMap(methods);
        this.mappedMethods = Collections.unmodifiableMap(mappedMethods);
        this.extraMethods = Collections.unmodifiableMap(extraMethods);
    }
}
