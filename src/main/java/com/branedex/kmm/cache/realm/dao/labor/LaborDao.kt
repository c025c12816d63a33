/*
 * Declares the data-access contract for Labor records through the generic Dao.
 */
package com.branedex.kmm.cache.realm.dao.labor

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.Labor

interface LaborDao : Dao<Labor>
