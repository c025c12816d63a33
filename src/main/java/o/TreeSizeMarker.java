package o;

/** Supertype of TypedCertificateChainCleaner: the members they override. */
public interface TreeSizeMarker {
}
