/*
 * Declares the charge code data access contract over the generic Dao.
 */
package com.branedex.kmm.cache.realm.dao.chargecode

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.ChargeCode

interface ChargeCodeDao : Dao<ChargeCode>
