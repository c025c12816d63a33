/*
 * Data-access contract for RecordEntity records keyed by string id. It covers inserts, lookups,
 * deletes and per-record updates of state, timestamps, counts, attempts and payloads. The two
 * observe methods return LiveValue wrappers instead of plain lists. Several update methods return
 * an int, while the void ones give no result.
 */
package o;

import java.util.List;

public interface RecordStore {
    int updateAll();

    int updateTimestamp(String id, long time);

    List<RecordEntity> findWithLimit(int limit);

    List<RecordEntity> findSince(long time);

    List<RecordPayload> findPayloads(String id);

    LiveValue<List<RecordEntity.Info>> observeInfosByIds(List<String> ids);

    void updateCount(String id, int count);

    void setPayload(String id, RecordPayload payload);

    /**
     * setState takes the state before the id, the reverse of the other methods that take an id
     * plus a value.
     */
    int setState(RecordStatus.State state, String id);

    List<RecordEntity> findAll();

    RecordStatus.State getState(String id);

    void updateAttempts(String id, int attempts);

    void setTimestamp(String id, long time);

    void insert(RecordEntity record);

    int countAll();

    void delete(String id);

    int incrementCount(String id);

    boolean hasAny();

    LiveValue<List<RecordEntity.Info>> observeInfosByKey(String key);

    RecordEntity findById(String id);

    List<RecordEntity.Summary> findSummaries(String id);

    int resetCount(String id);

    int markPending(String id);

    List<RecordEntity> findActive();

    List<String> findIds(String key);

    List<RecordEntity> findQueued();

    void reset(String id);

    List<RecordEntity> findScheduled();

    List<String> findRelatedIds(String id);
}
