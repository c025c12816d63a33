/*
 * Its companion creates dao first, then calls prepare, register and load in that order on first
 * access.
 */
package o

internal interface ModuleWrapperDao {

    companion object {
        val dao: ModuleWrapperDao = OrganizationDao.createModuleWrapperDao()

        init {
            OrganizationDao.prepare()
            OrganizationDao.register()
            OrganizationDao.load()
        }
    }
}
