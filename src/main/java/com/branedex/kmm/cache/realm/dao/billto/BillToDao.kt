/*
 * Declares the data-access contract for BillToModel by specializing Dao.
 */
package com.branedex.kmm.cache.realm.dao.billto

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.BillToModel

interface BillToDao : Dao<BillToModel>
