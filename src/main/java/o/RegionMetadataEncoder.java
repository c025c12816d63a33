/*
 * Combines the region and non-geographical metadata lookups into one type.
 */
package o;

public interface RegionMetadataEncoder extends MetadataLookup, NonGeoMetadataLookup {
}
