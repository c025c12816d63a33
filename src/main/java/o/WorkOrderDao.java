package o;

public interface WorkOrderDao extends NodeModifier.Element {
    /**
     * Element that receives a work-order id through setWorkOrderId.
     */
    void setWorkOrderId(long workOrderId);
}
