/*
 * Sorts incoming phone metadata into two MetadataMaps. One is keyed through MetadataKeyExtractor.
 * The other is keyed through IdKeyExtractor and holds only entries whose region key is the
 * non-geographical code. register picks the target for each entry from that region key.
 */
package o;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

final class MetadataRegistry implements MetadataConsumer {
    final MetadataMap<Integer> idStore;
    final MetadataMap<String> metadataStore;

    @Override
    public final void register(Phonemetadata.PhoneMetadata metadata) {
        // "001" marks a non-geographical entity, which is stored by id instead of by region
        if (!this.metadataStore.keyProvider.keyOf(metadata).equals("001")) {
            // The key is computed again by the same extractor used in the test above, so it equals
            // the value that was checked.
            MetadataMap store = this.metadataStore;
            store.map.put(store.keyProvider.keyOf(metadata), metadata);
        } else {
            MetadataMap store = this.idStore;
            store.map.put(store.keyProvider.keyOf(metadata), metadata);
        }
    }

    MetadataRegistry() {
        IdKeyExtractor idKeyExtractor = new IdKeyExtractor();
        this.idStore = new MetadataMap<>(idKeyExtractor);
        this.metadataStore = new MetadataMap<>(new MetadataKeyExtractor());
    }
}
