/*
 * Declares the data-access contract for BillingSetting by specializing Dao.
 */
package com.branedex.kmm.cache.realm.dao.billingSettings

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.billingsetting.BillingSetting

interface BillingSettingsDao : Dao<BillingSetting>
