/*
 * Serves phone-number territory metadata keyed either by calling code or by region code. Each
 * lookup maps its key to a loader key through the key mapper, has the loader return a
 * MetadataCache for it, and reads the matching index inside that cache. The public constructor
 * wires in a DefaultMetadataLoader backed by a new MetadataCache.
 */
package app;

import java.util.List;

public final class PhoneMetadataSource
implements PhoneMetadataProvider {
    private final MetadataKeyMapper keyMapper;
    private final LazyMetadataLoader<MetadataCache> loader;

    private PhoneMetadataSource(MetadataKeyMapper metadataKeyMapper, LazyMetadataLoader<MetadataCache> metadataLoader) {
        this.keyMapper = metadataKeyMapper;
        this.loader = metadataLoader;
    }

    public PhoneMetadataSource(MetadataKeyMapper metadataKeyMapper, BaseTransientBottomBarBehavior baseTransientBottomBarBehavior, TabItem tabItem) {
        this(metadataKeyMapper, new DefaultMetadataLoader(baseTransientBottomBarBehavior, tabItem, new MetadataCache()));
    }

    @Override
    public final PhoneMetadataMessages.TerritoryMetadata getMetadataForCountryCode(int n) {
        List<String> list = CountryCodeRegistry.getRegionCodesByCountryCode().get(n);
        // Only calling codes with no registry entry, or whose region list includes "001", pass
        // this check; a code listed only under other region codes throws.
        if (list != null && !list.contains("001")) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(n);
            stringBuilder.append(" calling code belongs to a geo entity");
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        MetadataIndex index = this.loader.load(this.keyMapper.keyForCountryCode(n)).countryCodeMaps;
        Integer countryCode = n;
        return countryCode != null ? index.entries.get(countryCode) : null;
    }

    @Override
    public final PhoneMetadataMessages.TerritoryMetadata getMetadataForRegion(String string) {
        // "001" is rejected here, the counterpart of the calling-code check above.
        if (string.equals("001")) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(string);
            stringBuilder.append(" region code is a non-geo entity");
            throw new IllegalArgumentException(stringBuilder.toString());
        }
        MetadataIndex index = this.loader.load(this.keyMapper.keyForRegion(string)).regionMaps;
        return string != null ? index.entries.get(string) : null;
    }
}
