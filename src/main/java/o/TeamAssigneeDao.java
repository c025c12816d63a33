/*
 * Adapts a ManagedSource to WorkOrderDaoQuery.Base by forwarding read() and getFields() to the
 * wrapped source unchanged.
 */
package o;

final class TeamAssigneeDao extends WorkOrderDaoQuery.Base {

    private final ManagedSource managed;

    public TeamAssigneeDao(ManagedSource managedDelegate) {
        this.managed = managedDelegate;
    }

    @Override
    protected final int read() {
        return managed.read();
    }

    @Override
    protected final CategoryEntityFields getFields() {
        return this.managed.getFields();
    }
}
