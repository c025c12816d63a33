package o;

public abstract class LaborRateEntityBase {
    public final int start;
    public final int end;

    public abstract void apply(SqlDatabase database);

    /**
     * start and end are fixed here; subclasses only supply apply.
     */
    public LaborRateEntityBase(int i, int i2) {
        this.start = i;
        this.end = i2;
    }
}
