/*
 * A closeable resource whose close() does nothing, so it can be called any number of times with no
 * effect.
 */
package o;

public final class BuildingFloorRepositoryImpl implements CloseableResource {
    @Override
    public final void close() {
    }
}
