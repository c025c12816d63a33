/*
 * Declares a mutable multi-valued header map: each name maps to a list of values that can be
 * added, replaced, removed, listed or passed to a Ktor StringValues sink.
 */
package o;

import io.ktor.util.StringValues;
import java.util.List;
import java.util.Map;
import java.util.Set;

public interface HeaderStore {
    void addAll(String name, Iterable<String> ivalues);

    boolean isEmpty();

    Set<Map.Entry<String, List<String>>> entries();

    Set<String> names();

    void clear();

    void set(String name, String nvalue);

    void writeTo(StringValues headerSink);

    boolean remove(String name);

    boolean isClosed();

    List<String> get(String name);
}
