/*
 * Store of records that can be added and removed singly, grouped by key, or cleared.
 */
package app;

import java.util.List;

public interface RecordStore {
    void add(ByteBufferRewinder byteBufferRewinder);

    void removeAll(RecordKey key);

    List<GifFrameLoader> getAll(RecordKey key);

    void clear();

    void remove(ByteBufferRewinder byteBufferRewinder);
}
