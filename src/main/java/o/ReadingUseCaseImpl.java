/*
 * Dagger factory that builds a getIsTaxable. It fetches a Context, a
 * TeamAssigneeRepositoryImplupsertBulk1 and a FilterRepository from its providers and passes them
 * to a new ReportedUsersRepositoryImpl.
 */
package o;

import javax.inject.Provider;
import dagger.internal.Factory;

import android.content.Context;

public final class ReadingUseCaseImpl implements Factory<getIsTaxable> {
    private final Provider<Context> contextProvider;
    private final Provider<TeamAssigneeRepositoryImplupsertBulk1> bulkProvider;
    private final Provider<FilterRepository> filterProvider;
    private final Provider<accessextractWoRelatedData> dataProvider;

    public ReadingUseCaseImpl(final Provider<Context> contextProvider, final Provider<TeamAssigneeRepositoryImplupsertBulk1> bulkProvider, final Provider<FilterRepository> filterProvider, final Provider<accessextractWoRelatedData> dataProvider) {
        this.contextProvider = contextProvider;
        this.bulkProvider = bulkProvider;
        this.filterProvider = filterProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * Creates a fresh ReportedUsersRepositoryImpl on every call. The providers are consulted in
     * field order each time, and dataProvider is also asked for a value.
     */
    @Override
    public final getIsTaxable get() {
        final Context context = this.contextProvider.get();
        final TeamAssigneeRepositoryImplupsertBulk1 bulk = this.bulkProvider.get();
        final FilterRepository filter = this.filterProvider.get();
        this.dataProvider.get();
        return new ReportedUsersRepositoryImpl(context, bulk, filter);
    }
}
