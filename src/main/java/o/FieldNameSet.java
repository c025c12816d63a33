/*
 * Subclasses supply an array of field names and a long key.
 */
package o;

public abstract class FieldNameSet {
    public abstract String[] getFieldNames();

    public abstract long getKey();
}
