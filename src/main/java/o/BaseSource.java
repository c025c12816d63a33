package o;

/** Supertype of DimensionSource, ElementSource, ExternalDataSource: the members they override. */
public interface BaseSource {
}
