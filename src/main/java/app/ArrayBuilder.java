/*
 * Abstract contract for building an Array value, with capacity reservation and size queries.
 */
package app;

public abstract class ArrayBuilder<Array> {
    public abstract Array build();

    public abstract void ensureCapacity(int max);

    public abstract int size();

}
