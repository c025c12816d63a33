/*
 * Abstract contract for handling map entries in encoded messages: converting maps to mutable or
 * immutable form, validating keys, sizing entries, and reading and writing them.
 */
package o;

import java.util.Map;

abstract class EntryHandler {
    abstract MutableMapField asImmutableMap(Object object);

    abstract MutableMapField asMutableMap(Object object);

    abstract int computeEntrySize(Map.Entry entry);

    abstract boolean isLengthDelimited(FieldSpec fieldSpec);

    abstract Object readField(FieldReader fieldReader, FieldSpec fieldSpec, int i);

    abstract void validate(Object key);

    abstract void writeEntry(EntryWriter entryWriter, Map.Entry entry) throws FlatBufferOverflowException;
}
