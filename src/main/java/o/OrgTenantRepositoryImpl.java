/*
 * Dagger factory that builds OrgTenantRepository from three providers, asking each provider for a
 * value on every get call.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class OrgTenantRepositoryImpl implements Factory<OrgTenantRepository> {
    private final Provider<android.content.Context> contextProvider;
    private final Provider<accessextractWoRelatedData> primaryDataProvider;
    private final Provider<accessextractWoRelatedData> secondaryDataProvider;

    /**
     * Both data providers share a type, so swapping them compiles silently and exchanges primary
     * with secondary.
     */
    public OrgTenantRepositoryImpl(Provider<android.content.Context> contextProvider,
                                   Provider<accessextractWoRelatedData> primaryDataProvider,
                                   Provider<accessextractWoRelatedData> secondaryDataProvider) {
        this.contextProvider = contextProvider;
        this.primaryDataProvider = primaryDataProvider;
        this.secondaryDataProvider = secondaryDataProvider;
    }

    @Override
    public final OrgTenantRepository get() {
        // No caching happens here, so each call builds a new repository.
        return new OrgTenantRepository(contextProvider.get(), primaryDataProvider.get(), secondaryDataProvider.get());
    }
}
