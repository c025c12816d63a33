/*
 * Collects metadata objects into a thread-safe map keyed by a pluggable KeyExtractor, such as one
 * reading the write or MediaMetadataCompat field.
 */
package o;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

final class KeyedMetadataContainer<T> implements BitmapDrawableTransformation {
    final ConcurrentMap<T, Phonemetadata.write> cache = new ConcurrentHashMap<>();
    final KeyExtractor<T> keyExtractor;

    interface KeyExtractor<T> {
        T extractKey(Phonemetadata.write metadata);
    }

    KeyedMetadataContainer(KeyExtractor<T> keyExtractor) {
        this.keyExtractor = keyExtractor;
    }

    @Override // shared.BitmapDrawableTransformation
    public final void accept(Phonemetadata.write metadata) {
        // A later object with the same key replaces the earlier one; ConcurrentHashMap rejects
        // null keys, so an extractor returning null throws NullPointerException.
        this.cache.put(this.keyExtractor.extractKey(metadata), metadata);
    }
}
