/*
 * Resolves region metadata from a region code. The code is mapped to a metadata file name, the
 * bootstrap returns the container for that file, and the container's metadataByKey map gives the
 * entry stored under the code. The public constructor wraps a new MetadataContainer keyed through
 * MetadataContainer$RegionKeyProvider in a BlockingMetadataBootstrap.
 */
package o;

public final class RegionLookup implements RegionMetadataSource {
    private final MetadataFileNameProvider fileNameProvider;
    private final MetadataBootstrap<MetadataContainer<String>> bootstrap;

    private RegionLookup(MetadataFileNameProvider fileNameProvider, MetadataBootstrap<MetadataContainer<String>> bootstrap) {
        this.bootstrap = bootstrap;
        this.fileNameProvider = fileNameProvider;
    }

    public RegionLookup(MetadataFileNameProvider fileNameProvider, BaseTransientBottomBarBehavior baseTransientBottomBarBehavior, TabItem tabItem) {
        this(fileNameProvider, new BlockingMetadataBootstrap(baseTransientBottomBarBehavior, tabItem, new MetadataContainer<>(new MetadataContainer$RegionKeyProvider())));
    }

    /**
     * For example, "001" throws IllegalArgumentException with the message "001 region code is a
     * non-geo entity". Any other code goes on to the file lookup.
     */
    @Override
    public final BaseTransientBottomBarSnackbarBaseLayout.RegionMetadata getMetadataForRegion(String str) {
        // "001" is the region code used for non-geographical entities
        if (str.equals("001")) {
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(" region code is a non-geo entity");
            throw new IllegalArgumentException(sb.toString());
        }
        // The file name chosen for the code decides which container the bootstrap returns.
        MetadataContainer container = this.bootstrap.getOrBootstrap(this.fileNameProvider.getFor(str));
        if (str != null) {
            return (BaseTransientBottomBarSnackbarBaseLayout.RegionMetadata) container.metadataByKey.get(str);
        }
        return null;
    }
}
