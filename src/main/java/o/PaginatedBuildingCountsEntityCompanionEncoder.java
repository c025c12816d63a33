/*
 * Startable, context-aware contract for encoding events and exposing byte output.
 */
package o;

public interface PaginatedBuildingCountsEntityCompanionEncoder<E> extends HasContext, Startable {
    byte[] encode(E e);

    byte[] getBytes();

    byte[] getEncodedBytes();
}
