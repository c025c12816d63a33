package o;

public final class WorkOrderEntity implements ValidationRuleEntityFactory
{
    private long nextValue;
    private final long laterValue;
    
    public WorkOrderEntity(final long firstValue, final long laterValue) {
        this.nextValue = firstValue;
        this.laterValue = laterValue;
    }
    
    // Returns the pending value; every call after the first returns laterValue.
    @Override
    public final long write() {
        final long current = this.nextValue;
        this.nextValue = this.laterValue;
        return current;
    }
}
