/*
 * Declares a chaining writer that records values under a FieldKey: long, Object or int.
 */
package o;

public interface FieldWriter
{

    /**
     * Each method returns a FieldWriter, so calls can be chained on one expression.
     */
    public abstract FieldWriter add(FieldKey key, long value);

    public abstract FieldWriter add(FieldKey key, Object value);

    public abstract FieldWriter writeInt(FieldKey key, int value);
}
