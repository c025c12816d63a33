package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class BarcodeEntityFactory : InstanceFactory<Barcode, BarcodeEntity> {
    /**
     * A stored row with the same id is the starting point, so update(item) only overwrites what
     * item carries.
     */
    override fun build(item: Barcode, realm: Realm?): BarcodeEntity {
        return ((getManaged(item, realm)?.let { build(it) }) ?: BarcodeEntity()).apply {
            this.realmContext = realm
            this.update(item)
        }
    }

    override fun build(item: Barcode): BarcodeEntity = BarcodeEntity(item)

    /**
     * As build(item, realm), then records equipmentId (the equipment the barcode belongs to) in parentId.
     */
    fun build(item: Barcode, realm: Realm?, equipmentId: String?): BarcodeEntity =
        build(item, realm).apply { this.parentId = equipmentId }

    override fun getManaged(item: Barcode, realm: TypedRealm?): BarcodeEntity? =
        realm?.query<BarcodeEntity>("id = $0", item.id)?.first()?.find()
}
