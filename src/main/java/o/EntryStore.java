/*
 * Store contract for StoredEntry objects: insert one, remove one by id, or clear all.
 */
package o;

public interface EntryStore {
    void clear();

    void remove(String id);

    void insert(StoredEntry entry);
}
