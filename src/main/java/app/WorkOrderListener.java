/*
 * Callback receiving a work order plus a boolean named refresh.
 */
package app;

public interface WorkOrderListener {
    void onWorkOrder(com.branedex.kmm.core.interfaces.data.WorkOrder workOrder, boolean refresh);
}
