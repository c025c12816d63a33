package o;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Filters a DataSource of Entries.
 */
public final class RangeFilter {
    public RangeFilter(ProviderHolder provider) {
        items = provider.getDataSource();
    }
    public static List<Entry> filterAtLeast(List<Entry> entries, long startKey) {
        List<Entry> filtered = new ArrayList<>();
        for (Entry e : entries) {
            if (e.getValue() >= startKey) {
                filtered.add(e);
            }
        }
        return filtered;
    }

    /**
     * Checks whether an entry of type 2 with a value of at least minValue has a name
     * that begins with a match of the given regex.
     * @param minValue the inclusive lower bound
     * @param regex the pattern the name has to start with
     * @return true if such an entry exists, false otherwise
     */
    public final boolean hasEntry(long minValue, String regex) {
        List<Entry> filtered = filterAtLeast(this.items.getEntries(), minValue);
        final Pattern p = Pattern.compile(regex);
        for (Entry e : filtered) {
            if (2 == e.getType()) {
                if (p.matcher(e.getName()).lookingAt()) {
                    return true;
                }
            }
        }
        return false;
    }



    public DataSource items;
}
