/*
 * Mutable holder that pairs a typed entry with an integer index.
 */
package app;

public interface EntryHolder {
    void setIndex(int index);

    TypedEntry<?> getEntry();

    void setEntry(TypedEntry<?> entry);

    int getIndex();
}
