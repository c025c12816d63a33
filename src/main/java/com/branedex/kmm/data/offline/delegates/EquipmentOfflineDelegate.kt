/*
 * Turns EquipmentParams into a LocalChangeHistoryEntity for offline change tracking, stamping a
 * random id, the Equipment type name and the change type.
 */
package com.branedex.kmm.data.offline.delegates

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.uuid.UUIDGenerator

class EquipmentOfflineDelegate() {
    fun getEquipmentLocalEntity(params: EquipmentParams):LocalChangeHistoryEntity{
        val entity = LocalChangeHistoryEntity()
        entity.id= UUIDGenerator().randomUUID()
        entity.entityName = Equipment::class.simpleName ?: ""
        entity.recordStatus = params.changeType ?: ""

        // A NEW change carrying an item takes priority over a barcode; when neither case matches,
        // parent, child and field name are left unset.
        if(params.changeType =="NEW" && params.item!=null){
            entity.parentId = params.item?.id
            entity.fieldName = "createEquipments"
        }else if(params.barcode !=null){
            entity.parentId = params.itemId
            entity.childId = params.barcode?.id ?: ""
            entity.fieldName = "barcode"
        }

        return entity
    }
}
