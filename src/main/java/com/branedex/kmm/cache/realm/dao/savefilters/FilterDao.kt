/*
 * Declares deletion of a saved filter by the module it belongs to.
 */
package com.branedex.kmm.cache.realm.dao.savefilters

interface FilterDao {
    fun deleteModuleFilter(moduleName: String?)
}
