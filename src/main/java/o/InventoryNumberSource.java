/*
 * Declares a source that accepts entries in bulk, reports whether it has any, and takes a tag.
 */
package o;

public interface InventoryNumberSource {
    void addEntries(SourceEntry... entries);

    boolean hasEntries();

    void setTag(String tag);
}
