/*
 * Holds an immutable start and end number and requires subclasses to define apply against a
 * SqlDatabase.
 */
package o;

public abstract class LaborRateEntityBase {
    public final int start;
    public final int end;

    public abstract void apply(SqlDatabase database);

    public LaborRateEntityBase(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
