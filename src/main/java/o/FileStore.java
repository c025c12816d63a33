/*
 * Loads a file through a callback and saves a file with its BatchMetadata.
 */
package o;

import java.io.File;

public interface FileStore {
    void load(File file, LoadCallback callback);

    void save(File file, BatchMetadata batchMetadata);
}
