/*
 * Caches localized time-zone names per locale and zone ID, filling each entry on first use from
 * the zone-string tables that shortName.read returns for English and for the requested locale.
 * write and read share one cache keyed by English short name and return element 0 or 1 of the
 * matching pair. The four-argument lookupNames keeps a second cache keyed by Boolean. Both lookups
 * lock this object, since both caches are plain HashMaps changed while being read.
 */
package o;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class ZoneNameCache implements getRight {
    /**
     * Locale, then zone ID, then English name from row element 2 or 4, to a two-element array of
     * the locale's names.
     */
    private HashMap<Locale, Map<String, Map<String, Object>>> zoneNames;
    /**
     * Same nesting as zoneNames, but the innermost key is a Boolean.
     */
    private HashMap<Locale, Map<String, Map<Boolean, Object>>> zoneNamesDst;

    @Override
    public final String write(Locale locale, String timezoneName, String dstName) {
        String[] tzNames = lookupNames(locale, timezoneName, dstName);
        // Element 0 comes from the locale row's element 2 or 4; null when any argument is null or
        // no entry matches dstName.
        return tzNames == null ? null : tzNames[0];
    }

    @Override
    public final String read(Locale locale, String timezoneName, String dstName) {
        String[] tzNames = lookupNames(locale, timezoneName, dstName);
        // Element 1 comes from the locale row's element 1 or 3.
        return tzNames == null ? null : tzNames[1];
    }

    private String[] lookupNames(Locale locale, String timezoneName, String dstName) {
        synchronized (this) {
            String[] result = null;
            // Null arguments return before any cache entry is created.
            if (locale == null || timezoneName == null || dstName == null) {
                return null;
            }
            Map<String, Map<String, Object>> zNames = zoneNames.get(locale);
            if (zNames == null) {
                zNames = new HashMap<String, Map<String, Object>>(7);
                zoneNames.put(locale, zNames);
            }
            Map<String, Object> tzNames = zNames.get(timezoneName);
            // The empty map is stored before searching, so a zone missing from either table stays
            // cached as empty and later calls return null without searching again.
            if (tzNames == null) {
                tzNames = new HashMap<String, Object>(7);
                zNames.put(timezoneName, tzNames);

                String[] tskEN = null;
                String[][] zsEN = shortName.read(Locale.ENGLISH)
                        .getZoneStrings();
                for (String[] strings : zsEN) {
                    // Rows match on element 0 against the zone ID and need at least five elements,
                    // since indexes up to 4 are read below.
                    if (strings != null && strings.length >= 5 && timezoneName.equals(strings[0])) {
                        tskEN = strings;
                        break;
                    }
                }

                String[] tskLoc = null;
                // The locale's table is searched the same way; both rows must be found or nothing
                // is stored.
                String[][] zsLoc = shortName.read(locale).getZoneStrings();
                for (String[] strings : zsLoc) {
                    if (strings != null && strings.length >= 5 && timezoneName.equals(strings[0])) {
                        tskLoc = strings;
                        break;
                    }
                }

                if (tskEN != null && tskLoc != null) {
                    // Keys come from the English row, so callers pass the same dstName for every
                    // locale.
                    tzNames.put(tskEN[2], new String[]{tskLoc[2], tskLoc[1]});

                    // Same English short name for standard and daylight time: key the daylight names apart
                    if (tskEN[2].equals(tskEN[4])) {
                        // Example: if English elements 2 and 4 are both "ABC", the first pair
                        // stays under "ABC" and this pair goes under "ABC-Summer" instead of
                        // overwriting it.
                        tzNames.put(tskEN[4] + "-Summer", new String[]{tskLoc[4], tskLoc[3]});
                    } else {
                        tzNames.put(tskEN[4], new String[]{tskLoc[4], tskLoc[3]});
                    }
                }
            }

            // A dstName matching no key gives null.
            result = (String[]) tzNames.get(dstName);
            return result;
        }
    }

    /**
     * Returns the locale's pair for the zone: element 0 from row element 2 or 4, element 1 from 1
     * or 3; null on null arguments or when the zone is not in both tables.
     */
    public final String[] lookupNames(Locale locale, String timezoneName, String dstName, boolean UseOldId) {
        synchronized (this) {
            String[] result = null;
            if (locale == null || timezoneName == null || dstName == null) {
                return null;
            }
            // Example: "Etc/UTC" becomes "UTC" before serving as cache key and row match, so both
            // spellings share one entry.
            if (timezoneName.startsWith("Etc/")) {
                timezoneName = timezoneName.substring(4);
            }
            Map<String, Map<Boolean, Object>> zNames = zoneNamesDst.get(locale);
            if (zNames == null) {
                zNames = new HashMap<String, Map<Boolean, Object>>(7);
                zoneNamesDst.put(locale, zNames);
            }
            Map<Boolean, Object> tzNames = zNames.get(timezoneName);
            // As in the other lookup, a zone missing from either table is cached as an empty map
            // and not searched again.
            if (tzNames == null) {
                tzNames = new HashMap<Boolean, Object>(7);
                zNames.put(timezoneName, tzNames);

                String[] tskEN = null;
                String[][] zsEN = shortName.read(Locale.ENGLISH)
                        .getZoneStrings();
                for (String[] strings : zsEN) {
                    if (strings != null && strings.length >= 5 && timezoneName.equals(strings[0])) {
                        tskEN = strings;
                        break;
                    }
                }

                String[] tskLoc = null;
                String[][] zsLoc = shortName.read(locale).getZoneStrings();
                for (String[] strings : zsLoc) {
                    if (strings != null && strings.length >= 5 && timezoneName.equals(strings[0])) {
                        tskLoc = strings;
                        break;
                    }
                }

                if (tskEN != null && tskLoc != null) {
                    // TRUE: standard-time names, FALSE: daylight-time names
                    tzNames.put(Boolean.TRUE, new String[]{tskLoc[2], tskLoc[1]});
                    tzNames.put(Boolean.FALSE, new String[]{tskLoc[4], tskLoc[3]});
                }
            }

            // UseOldId is boxed to match the Boolean keys; an empty map gives null.
            result = (String[]) tzNames.get(UseOldId);
            return result;
        }
    }

    /**
     * Both caches start empty and are filled only by the two lookups.
     */
    public ZoneNameCache() {
        this.zoneNames = new HashMap<Locale, Map<String, Map<String, Object>>>(7);
        this.zoneNamesDst = new HashMap<Locale, Map<String, Map<Boolean, Object>>>(7);
    }
}
