/*
 * AccountEntity subtype with one callback that receives a StatusHistoryDaoImpl.
 */
package app;

public interface StatusHistoryHandler extends AccountEntity {
    void handle(StatusHistoryDaoImpl statusHistory);
}
