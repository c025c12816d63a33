/*
 * Supplies each metadata object's MediaMetadataCompat field as its key when KeyedMetadataContainer
 * caches it.
 */
package o;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

final class MetadataKeyExtractor implements KeyedMetadataContainer.KeyExtractor {
    @Override // o.KeyedMetadataContainer.KeyExtractor
    public final Object extractKey(Phonemetadata.write metadata) {
        return metadata.MediaMetadataCompat;
    }
}
