/*
 * Declares the operations a map-field schema provides: creating a default entry, reading keys,
 * merging, checking immutability, hashing entries, giving Map views and reading entry metadata.
 */
package o;

import java.util.Map;

interface SchemaDelegate {
    Object newDefaultEntry();
    
    Object readKey(final Object source);
    
    Object mergeEntry(final Object target, final Object source);
    
    boolean isImmutable(final Object field);
    
    int hashEntry(final int number, final Object field, final Object entry);
    
    Map<?, ?> decodeMap(final Object field);
    
    Map<?, ?> encodeMap(final Object field);
    
    MapEntrySpec.Metadata<?, ?> getMetadata(final Object entry);
}
