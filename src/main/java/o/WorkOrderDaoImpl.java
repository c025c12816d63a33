package o;

public interface WorkOrderDaoImpl extends NodeModifier.Element {
    /**
     * Element whose refresh can be triggered from outside.
     */
    void refresh();
}
