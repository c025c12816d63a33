/*
 * Two InspectionRepositoryImpl hooks: a value map source with normalised keys, and an empty
 * handler.
 */
package app;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class LinkedEntities {
    public static final class LowerCaseKeys implements InspectionRepositoryImpl.ValueMapSource {
        private final Map<String, String> entries = new HashMap();

        public LowerCaseKeys(Map<String, String> map) {
            // Keys are trimmed and lowercased with Locale.US, so " Host" and "host" collide and
            // the later one wins.
            for (Map.Entry<String, String> next : map.entrySet()) {
                this.entries.put(next.getKey().trim().toLowerCase(Locale.US), next.getValue());
            }
        }
    }

    public static final class NoOp implements InspectionRepositoryImpl.Handler {
    }
}
