/*
 * Dagger factory that hands out the shared UserRepository instance and keeps its own single
 * instance in Holder.
 */
package o;

import dagger.internal.Factory;

public final class UserRepositoryProvider implements Factory<UserRepository> {
    @Override
    public final UserRepository get() {
        UserRepository instance = UserRepository.INSTANCE;
        if (instance != null) {
            return instance;
        }
        // A null static instance is reported as a NullPointerException instead of being returned.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static final class Holder {
        public static final UserRepositoryProvider INSTANCE = new UserRepositoryProvider();
    }
}
