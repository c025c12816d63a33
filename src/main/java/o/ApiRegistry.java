/*
 * Keeps string keys mapped to factories that build API implementations on demand. A key with no
 * factory yields ApiBase.EMPTY, and each get calls the factory again rather than caching its
 * result.
 */
package o;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ApiRegistry {
    private Map<String, Callable<? extends ApiImplementation>> factories = new HashMap();

    public final ApiBase get(String str) {
        if (!this.factories.containsKey(str)) {
            return ApiBase.EMPTY;
        }
        Callable<? extends ApiImplementation> callable = this.factories.get(str);
        try {
            // Any exception from the factory becomes an IllegalStateException that names the key,
            // with the original not attached as its cause.
            return callable.call();
        } catch (Exception e) {
            throw new IllegalStateException("Failed to create API implementation: ".concat(String.valueOf(str)));
        }
    }

    public final void register(String str, Callable<? extends ApiImplementation> callable) {
        this.factories.put(str, callable);
    }
}
