package o;

/** Supertype of RegionMetadataEncoder: the members they override. */
public interface NonGeoMetadataLookup {
}
