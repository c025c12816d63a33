/*
 * Resolves a region code to phone metadata in two steps. It asks a keyed loader for the
 * MetadataMap named by the generated key. It then reads the region's entry from that map. The
 * non-geographical code is refused with IllegalArgumentException.
 */
package o;

import io.michaelrocks.libphonenumber.android.Phonemetadata;

public final class RegionMetadataLookup implements MetadataLookup {
    private final KeyGenerator keyGenerator;
    private final KeyedLoader<MetadataMap<String>> store;

    @Override
    public final Phonemetadata.PhoneMetadata lookup(String regionCode) {
        // "001" is reserved for non-geographical entities
        if (!regionCode.equals("001")) {
            // The generated key, e.g. "meta_US" from a PrefixedKeyGenerator named "meta", selects
            // what the loader loads; the map is then read with the raw region code, not with the
            // key.
            MetadataMap metadataMap = this.store.load(this.keyGenerator.generateKey(regionCode));
            return regionCode != null ? (Phonemetadata.PhoneMetadata) metadataMap.map.get(regionCode) : null;
        }
        throw new IllegalArgumentException(regionCode + " region code is a non-geo entity");
    }

    private RegionMetadataLookup(KeyGenerator keyGenerator, KeyedLoader<MetadataMap<String>> keyedLoader) {
        this.keyGenerator = keyGenerator;
        this.store = keyedLoader;
    }

    public RegionMetadataLookup(KeyGenerator keyGenerator, MetadataParser metadataParser, MetadataStreamProvider streamProvider) {
        this(keyGenerator, new DefaultKeyedLoader(metadataParser, streamProvider, new MetadataMap<>(new MetadataKeyExtractor())));
    }
}
