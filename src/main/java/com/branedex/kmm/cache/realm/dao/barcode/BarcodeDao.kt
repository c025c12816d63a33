/*
 * Declares the data-access contract for Barcode by specializing Dao.
 */
package com.branedex.kmm.cache.realm.dao.barcode

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.Barcode

interface BarcodeDao : Dao<Barcode>
