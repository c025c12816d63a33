package o;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Dagger factory that builds a DatabaseHelper from a context, a string id and an integer count.
 * Each call to get asks all three providers afresh and constructs a new helper from their values.
 */
public final class WorkOrderRepository implements Factory<DatabaseHelper> {

    private final Provider<android.content.Context> contextProvider;

    private final Provider<String> idProvider;

    private final Provider<Integer> countProvider;

    public WorkOrderRepository(
            Provider<android.content.Context> contextProvider,
            Provider<String> idProvider,
            Provider<Integer> countProvider) {
        this.contextProvider = contextProvider;
        this.idProvider = idProvider;
        this.countProvider = countProvider;
    }

    @Override
    public final DatabaseHelper get() {
        android.content.Context context = contextProvider.get();
        String id = idProvider.get();
        // Unboxing with intValue throws NullPointerException if the provider yields null.
        int count = countProvider.get().intValue();
        return new DatabaseHelper(context, id, count);
    }

}
