/*
 * Declares the data-access contract for LaborRate records through the generic Dao.
 */
package com.branedex.kmm.cache.realm.dao.labor

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.LaborRate

interface LaborRateDao : Dao<LaborRate>
