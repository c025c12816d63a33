/*
 * Reads inspection main form entities from Realm through DaoBase, which receives the logger and
 * realm given to the constructor. Each read builds a typed query over InspectionMainFormEntity and
 * runs it with find(), so callers get Realm entities, not domain objects.
 */
package com.branedex.kmm.cache.realm.dao.inspectionMainForm

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.InspectionMainFormEntity
import com.branedex.kmm.cache.realm.objects.InspectionMainFormEntityFactory
import com.branedex.kmm.common.params.InspectionMainFormParams
import com.branedex.kmm.core.interfaces.data.InspectionMainForm
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

class InspectionMainFormDaoImpl(
    logger: Logger,
    realm: Realm
) :
    DaoBase<InspectionMainForm, InspectionMainFormEntity, InspectionMainFormParams>(logger, realm),
    InspectionMainFormDao {
    /**
     * A new factory instance is created on every read of this property.
     */
    override val factory: InspectionMainFormEntityFactory
        get() = InspectionMainFormEntityFactory()

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<InspectionMainFormEntity> {
        // Runs on the passed TypedRealm when one is given, otherwise on the instance realm; query
        // is a raw Realm Query Language string with no bound arguments.
        return (typedRealm ?: realm).query<InspectionMainFormEntity>(query).find()
    }

    override fun getAll(): RealmResults<InspectionMainFormEntity> = realm.query<InspectionMainFormEntity>().find()

    /**
     * Returns the first entity whose id equals the argument, or null when none matches.
     */
    override fun getByIdExposed(id: String) =
        realm.query<InspectionMainFormEntity>("id = $0", id).first().find()

    override fun query(params: InspectionMainFormParams?): RealmResults<InspectionMainFormEntity> {
        TODO("Not yet implemented")
    }

    override fun first(params: InspectionMainFormParams?): InspectionMainFormEntity? {
        TODO("Not yet implemented")
    }

    /**
     * params is not used, so every stored form is counted.
     */
    override fun countAllExposed(params: InspectionMainFormParams?): Long =
        realm.query<InspectionMainFormEntity>().count().find()
}
