package o;

public final class UserRepositoryProvider implements PaginatedBuildingCountsRepository<UserRepository> {
    @Override
    public final Object write() {
        // Never returns null: throws instead when the shared UserRepository instance has not been
        // set yet.
        UserRepository instance = UserRepository.INSTANCE;
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class Holder {
        public static final UserRepositoryProvider INSTANCE = new UserRepositoryProvider();
    }
}
