/*
 * Extends EntityIdProvider with two optional callbacks whose default bodies do nothing.
 */
package o;

public interface EntityIdCallbacks extends EntityIdProvider {
    default void onStatusHistory(StatusHistoryDaoImpl statusHistoryDao) {
    }

    default void onTimestamp(long j) {
    }
}
