/*
 * Implements CloseableResource with a close method that does nothing.
 */
package o;

public final class BuildingCountsRepository implements CloseableResource {
    @Override
    public final void close() {
    }
}
