/*
 * Declares the DAO contract for ServiceHistory records over the generic Dao interface.
 */
package com.branedex.kmm.cache.realm.dao.servicehistory

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.ServiceHistory

interface ServiceHistoryDao: Dao<ServiceHistory>
