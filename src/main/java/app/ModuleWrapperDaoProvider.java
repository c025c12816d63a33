/*
 * Exposes one ModuleWrapperDao that OrganizationDao.create() builds when the class initializes.
 */
package app;

public final class ModuleWrapperDaoProvider {
    private static final ModuleWrapperDao instance = OrganizationDao.create();

    public static final ModuleWrapperDao getInstance() {
        return instance;
    }
}
