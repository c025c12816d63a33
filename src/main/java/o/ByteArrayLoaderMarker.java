/*
 * Declares no members; implementers are recognised by type alone.
 */
package o;

public interface ByteArrayLoaderMarker {
}
