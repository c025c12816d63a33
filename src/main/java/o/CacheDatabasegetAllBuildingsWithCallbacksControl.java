/*
 * Extends upsertPermissionsEntity with operations to report value reads and writes, record and
 * query sets of changed values, apply or flush pending changes, run blocks, install a content
 * function and insert pairs of references.
 */
package o;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public interface CacheDatabasegetAllBuildingsWithCallbacksControl extends upsertPermissionsEntity {
    void applyChanges();

    <R> R delegate(CacheDatabasegetAllBuildingsWithCallbacksControl target, int index, Function0<? extends R> block);

    void onValueWritten(Object value);

    boolean containsAny(Set<? extends Object> values);

    void onValueRead(Object value);

    void clear();

    boolean hasPending();

    boolean isActive();

    void recordChanges(Set<? extends Object> values);

    void runPrepared(Function0<Unit> block);

    void applyState(CacheDatabaseupsertBuildingModuleWrapperState state);

    void flushChanges();

    void setContentBlock(Function2<? super upsertSpaceEntity, ? super Integer, Unit> content);

    void invalidateAll();

    void insertPairs(List<Pair<CacheDatabaseupsertCategoryEntityReference, CacheDatabaseupsertCategoryEntityReference>> pairs);
}
