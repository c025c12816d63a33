/*
 * Holds the collaborators passed to its annotated constructor: a Context, a
 * broadCastLoadingEventdefault, repositories, a getIsTaxable, an Executor, two
 * accessextractWoRelatedData instances and a clearDatabase. SerdyFormRepositoryImpl reads
 * teamAssigneeRepository and extractWoRelatedData from it, and all fields are final and set only
 * in the constructor.
 */
package o;

import java.util.concurrent.Executor;

public final class SerdyFormRepository {
    final android.content.Context context;
    final broadCastLoadingEventdefault loadingEvent;
    final TeamAssigneeRepositoryImplupsertBulk1 teamAssigneeRepository;
    final getIsTaxable taxable;
    /**
     * The only public field; the others are package-private.
     */
    public final Executor executor;
    final WorkOrderRepositoryImpl workOrderRepository;
    final accessextractWoRelatedData extractWoRelatedData;
    /**
     * Second instance of the same type as extractWoRelatedData; SerdyFormRepositoryImpl reads only
     * the first.
     */
    final accessextractWoRelatedData woRelatedData2;
    final clearDatabase clearDatabase;

    @isTransformationSet
    public SerdyFormRepository(android.content.Context context, broadCastLoadingEventdefault loadingEvent,
            TeamAssigneeRepositoryImplupsertBulk1 teamAssigneeRepository,
            getIsTaxable getIsTaxable, Executor executor,
            WorkOrderRepositoryImpl workOrderRepository,
            accessextractWoRelatedData accessextractworelateddata,
            accessextractWoRelatedData woRelatedData,
            clearDatabase clearDatabase) {
        this.context = context;
        this.loadingEvent = loadingEvent;
        this.teamAssigneeRepository = teamAssigneeRepository;
        this.taxable = getIsTaxable;
        this.executor = executor;
        this.workOrderRepository = workOrderRepository;
        // The two accessextractWoRelatedData parameters map in declaration order, so swapping them
        // at a call site silently swaps these fields.
        this.extractWoRelatedData = accessextractworelateddata;
        this.woRelatedData2 = woRelatedData;
        this.clearDatabase = clearDatabase;
    }
}
