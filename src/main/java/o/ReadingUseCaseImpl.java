package o;

import android.content.Context;

/**
 * Factory that builds a ReportedUsersRepositoryImpl from four providers.
 */
public final class ReadingUseCaseImpl implements PaginatedBuildingCountsRepository<getIsTaxable> {
    private final lock<Context> contextProvider;
    private final lock<TeamAssigneeRepositoryImplupsertBulk1> bulkProvider;
    private final lock<FilterRepository> filterProvider;
    private final lock<accessextractWoRelatedData> dataProvider;

    public ReadingUseCaseImpl(final lock<Context> contextProvider, final lock<TeamAssigneeRepositoryImplupsertBulk1> bulkProvider, final lock<FilterRepository> filterProvider, final lock<accessextractWoRelatedData> dataProvider) {
        this.contextProvider = contextProvider;
        this.bulkProvider = bulkProvider;
        this.filterProvider = filterProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object write() {
        final Context context = this.contextProvider.write();
        final TeamAssigneeRepositoryImplupsertBulk1 bulk = this.bulkProvider.write();
        final FilterRepository filter = this.filterProvider.write();
        this.dataProvider.write();
        return new ReportedUsersRepositoryImpl(context, bulk, filter);
    }
}
