package o;

public final class OrgTenantRepositoryImpl implements PaginatedBuildingCountsRepository<OrgTenantRepository> {
    private final lock<android.content.Context> contextProvider;
    private final lock<accessextractWoRelatedData> primaryDataProvider;
    private final lock<accessextractWoRelatedData> secondaryDataProvider;

    public OrgTenantRepositoryImpl(lock<android.content.Context> contextProvider,
                                   lock<accessextractWoRelatedData> primaryDataProvider,
                                   lock<accessextractWoRelatedData> secondaryDataProvider) {
        this.contextProvider = contextProvider;
        this.primaryDataProvider = primaryDataProvider;
        this.secondaryDataProvider = secondaryDataProvider;
    }

    @Override
    public final Object write() {
        return new OrgTenantRepository(contextProvider.write(), primaryDataProvider.write(), secondaryDataProvider.write());
    }
}
