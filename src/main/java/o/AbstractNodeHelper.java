/*
 * Declares the operations a helper supplies for entry sets keyed by a self-referencing descriptor
 * type: wrapping and unwrapping values as EntrySet, hashing and writing entries, creating new
 * entries and reading entries into a set.
 */
package o;

import java.util.Map;

abstract class AbstractNodeHelper<T extends EntrySet.Descriptor<T>>
{
    abstract <UT, UB> UB convert(Object value);

    abstract void addEntry(NodeWriter writer, Map.Entry<?, ?> entry);

    abstract int hashOf(Map.Entry<?, ?> entry);

    abstract Object newEntry(NodeRegistry registry, NodeMessage message, int number);

    abstract EntrySet<T> unwrap(Object value);

    abstract EntrySet<T> wrap(Object value);

    abstract void release(Object value);

    abstract boolean isLast(NodeMessage message);

    abstract void putWrapped(NodeReader reader, Object entry, NodeRegistry registry, EntrySet<T> entries);

    abstract void insert(NodeSource source, Object entry, NodeRegistry registry, EntrySet<T> entries);
}
