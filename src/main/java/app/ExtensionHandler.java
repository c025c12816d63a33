/*
 * Abstract strategy for a message's extension set. Subclasses fetch a message's extensions or a
 * mutable copy of them, and parse items into them from either an item source or item data. They
 * also look extensions up by number, serialize entries and make the message immutable.
 */
package app;

import java.util.Map;

abstract class ExtensionHandler<T extends ExtensionSet.Descriptor<T>> {
    abstract ExtensionSet<T> getExtensions(Object message);

    abstract void parseItem(ItemSource source, Object extension, ExtensionRegistry registry, ExtensionSet<T> extensions);

    abstract void serializeExtension(FieldWriter writer, Map.Entry<?, ?> entry);

    abstract void makeImmutable(Object message);

    abstract int extensionNumber(Map.Entry<?, ?> entry);

    abstract void parseItem(ItemData data, Object extension, ExtensionRegistry registry, ExtensionSet<T> extensions);

    abstract boolean hasExtensions(Message message);

    abstract ExtensionSet<T> getMutableExtensions(Object message);

    abstract <UT, UB> UB convert(Object value);

    abstract Object findExtension(ExtensionRegistry registry, Message message, int number);
}
