/*
 * Supplies two source implementations. One copies a string map with normalized keys, and the
 * default one is bound to the shared ChargeCodesRepoImpl instance.
 */
package o;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class InspectionRepositoryDefaultImpls
{
    public static final class LowerCaseSource implements InspectionRepositoryImpl.MapSource
    {
        private final Map<String, String> lowerCaseMap;
        
        public LowerCaseSource(final Map<String, String> map) {
            this.lowerCaseMap = new HashMap<String, String>();
            for (final Map.Entry<String, String> entry : map.entrySet()) {
                final String s = entry.getKey();
                // Keys are trimmed and lowercased with Locale.US, so " X-Id " becomes "x-id"
                // whatever the device locale is; keys that normalize alike collapse into one, and
                // the last one iterated wins.
                final String lowerCase = s.trim().toLowerCase(Locale.US);
                this.lowerCaseMap.put(lowerCase, entry.getValue());
            }
        }
    }
    
    public static final class DefaultSource implements InspectionRepositoryImpl.Source
    {
        private final ChargeCodesRepoImpl impl;
        
        private DefaultSource(final ChargeCodesRepoImpl impl) {
            this.impl = impl;
        }
        
        public DefaultSource() {
            // The no-argument form always binds the shared INSTANCE; the private constructor is
            // the only way to pass another one.
            this(ChargeCodesRepoImpl.INSTANCE);
        }
    }
}
