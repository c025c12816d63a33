/*
 * Filters string-keyed maps and normalizes string lists and long-valued maps, with DefaultImpls
 * supplying default arguments for filter.
 */
package o;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface Mailer {
    <T> Map<String, T> filter(Map<String, ? extends T> map, String first, String second, Set<String> keys);

    List<String> normalize(List<String> list);

    Map<String, Long> normalize(Map<String, Long> map);

    public static final class DefaultImpls {
        /**
         * Default arguments are chosen by mask bits: bit 2 sets first to null, bit 4 sets second
         * to null, and bit 8 replaces keys with DefaultKeys.SET, while the map is never defaulted.
         * For example, mask 6 passes null for first and second but keeps the given keys.
         */
        public static Map filterDefaults(Mailer mailer, Map map, String first, String second, Set keys, int mask) {
            if ((mask & 2) != 0) {
                first = null;
            }
            if ((mask & 4) != 0) {
                second = null;
            }
            if ((mask & 8) != 0) {
                keys = (Set) DefaultKeys.SET;
            }
            return mailer.filter(map, first, second, keys);
        }
    }
}
