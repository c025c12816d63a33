package o;

public final class BuildingCounts implements PaginatedBuildingCountsRepository<Integer> {

    public static final class Holder {
        /**
         * The holder creates the single instance only when INSTANCE is first accessed.
         */
        public static final BuildingCounts INSTANCE = new BuildingCounts();
    }

    @Override
    public final Object get() {
        return BuildingCountDefaults.VALUE;
    }
}
