/*
 * Declares a store keyed by WorkOrderOfflineDelegate that holds StoredEntry records and a long
 * value for each delegate. It extends Closeable, so its resources are released through close().
 */
package o;

import java.io.Closeable;

public interface TeamAssigneeBulkStore extends Closeable {

    boolean contains(WorkOrderOfflineDelegate data);

    StoredEntry insert(WorkOrderOfflineDelegate data, UpsertEntityResponse dependency);

    long getValue(WorkOrderOfflineDelegate data);

    Iterable<WorkOrderOfflineDelegate> loadDelegates();

    Iterable<StoredEntry> loadEntries(WorkOrderOfflineDelegate data);

    void removeAll(Iterable<StoredEntry> data);

    int count();

    void saveAll(Iterable<StoredEntry> data);

    void setValue(WorkOrderOfflineDelegate data, long keyID);
}
