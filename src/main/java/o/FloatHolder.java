/*
 * Mutable holder for one Float, null until a value is assigned.
 */
package o;

public final class FloatHolder {
    public Float value;
}
