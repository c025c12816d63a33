/*
 * Singleton IntPredicate that passes an int only when PmTasks.decode returns a non-zero result for
 * it.
 */
package common;

final class WorkOrderPredicate implements IntPredicate
{
    static final IntPredicate INSTANCE;
    
    static {
        INSTANCE = (IntPredicate)new WorkOrderPredicate();
    }
    
    @Override
    public final boolean test(final int n) {
        return PmTasks.decode(n) != 0;
    }

    private WorkOrderPredicate() {
    }
}
