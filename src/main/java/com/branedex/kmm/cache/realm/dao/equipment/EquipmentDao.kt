/*
 * Declares equipment data access: the generic Dao operations, plus a lookup by id and lookups by
 * barcode id or value, and adding or deleting a barcode.
 */
package com.branedex.kmm.cache.realm.dao.equipment

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.cache.realm.objects.BarcodeEntity
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.core.interfaces.data.Equipment

interface EquipmentDao : Dao<Equipment> {
    fun getByIdExposed(id: String): Equipment?
    suspend fun addDeleteBarcode(params: EquipmentParams?, barcode: Barcode): Boolean
    fun getBarcodeEntityById(id: String): Barcode?
    fun getBarcodeEntityByValue(value: String?):   List<BarcodeEntity>
}
