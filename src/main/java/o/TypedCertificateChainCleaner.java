/*
 * Generic interface extending TreeSizeMarker with no members of its own.
 */
package o;

public interface TypedCertificateChainCleaner<T> extends TreeSizeMarker {
}
