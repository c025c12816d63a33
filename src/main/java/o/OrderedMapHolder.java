package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderedMapHolder<K, V> {
    public final Map<K, V> map;

    // The argument is ignored; the map always starts with a capacity of 11.
    public OrderedMapHolder(int expectedSize) {
        // LinkedHashMap keeps insertion order when iterated.
        map = new LinkedHashMap<>(11);
    }
}
