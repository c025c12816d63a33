/*
 * Generic interface with no members. The type parameter T is not used in its body.
 */
package o;

public interface TypedMarker<T> {
}
