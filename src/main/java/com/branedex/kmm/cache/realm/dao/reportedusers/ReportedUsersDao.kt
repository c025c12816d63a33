/*
 * Declares the data access contract for SimplePerson items, nothing more.
 */
package com.branedex.kmm.cache.realm.dao.reportedusers

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.SimplePerson

interface ReportedUsersDao : Dao<SimplePerson>
