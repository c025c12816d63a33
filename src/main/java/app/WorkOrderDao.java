/*
 * Data access contract that adds a work order lookup by id to BaseDao.
 */
package app;

public interface WorkOrderDao extends BaseDao {
   WorkOrderQueryResult getWorkOrder(long id);
}
