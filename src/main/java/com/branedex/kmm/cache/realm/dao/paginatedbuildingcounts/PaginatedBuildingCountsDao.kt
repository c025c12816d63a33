/*
 * Declares the PaginatedBuildingCounts data-access contract as the generic Dao, adding no members.
 */
package com.branedex.kmm.cache.realm.dao.paginatedbuildingcounts

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.PaginatedBuildingCounts

interface PaginatedBuildingCountsDao :
    Dao<PaginatedBuildingCounts>
