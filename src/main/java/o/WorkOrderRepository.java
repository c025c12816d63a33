package o;

public final class WorkOrderRepository implements PaginatedBuildingCountsRepository<DatabaseHelper> {

    private final ValueProvider<android.content.Context> contextProvider;

    private final ValueProvider<String> idProvider;

    private final ValueProvider<Integer> countProvider;

    public WorkOrderRepository(
            ValueProvider<android.content.Context> contextProvider,
            ValueProvider<String> idProvider,
            ValueProvider<Integer> countProvider) {
        this.contextProvider = contextProvider;
        this.idProvider = idProvider;
        this.countProvider = countProvider;
    }

    @Override
    public final Object get() {
        android.content.Context context = contextProvider.get();
        String id = idProvider.get();
        int count = countProvider.get().intValue();
        return new DatabaseHelper(context, id, count);
    }

}
