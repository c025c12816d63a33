/*
 * Creates a LocalChangeHistoryEntity that records a newly created material template for offline
 * tracking.
 */
package com.branedex.kmm.data.offline.delegates

import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import com.branedex.kmm.uuid.UUIDGenerator

class MaterialTemplateOfflineDelegate() {
    fun getMaterialTemplateLocalEntity(params: MaterialTemplateParams): LocalChangeHistoryEntity{
        val entity = LocalChangeHistoryEntity()
        // Only a NEW change with an item gets populated; any other params return an entity with
        // only default fields.
        if(params.changeType =="NEW" && params.item!=null) {
            entity.id = UUIDGenerator().randomUUID()
            entity.entityName = MaterialTemplate::class.simpleName ?: ""
            entity.parentId = params.item?.id
            entity.recordStatus = "NEW"
        }
        return entity
    }
}
