/*
 * Keeps a labor list and a materials list under one id in Realm. update rebuilds each list through
 * LaborEntityFactory and MaterialEntityFactory with this entity's realmContext.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.LaborMaterialsWrapper
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class LaborMaterialsWrapperEntity() : IsUpsertable<LaborMaterialsWrapper, LaborMaterialsWrapperEntity>(), LaborMaterialsWrapper, RealmObject {

    constructor(item: LaborMaterialsWrapper) : this() {
        update(item)
    }

    override var labor: RealmList<LaborEntity> = realmListOf()
    override var materials: RealmList<MaterialEntity> = realmListOf()
    @PrimaryKey
    override var id: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: LaborMaterialsWrapper, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        // Null entries are dropped, and a non-empty list replaces the stored one whole: item labor
        // [null, a, b] gives [a, b]. An empty or null list leaves the stored list as it is.
        item.labor?.let { if (it.isNotEmpty()) labor = it.filterNotNull().map { LaborEntityFactory().build(it, realmContext) }.toRealmList() }
        item.materials?.let { if (it.isNotEmpty()) materials = it.filterNotNull().map { MaterialEntityFactory().build(it, realmContext) }.toRealmList() }
    }
}
