/*
 * Reads issue type category entities from Realm through DaoBase, using the logger and realm given
 * to the constructor. Only first reads its params, narrowing by itemId; query and countAllExposed
 * cover every stored category.
 */
package com.branedex.kmm.cache.realm.dao.issuetypecategory

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.IssueTypeCategoryEntity
import com.branedex.kmm.cache.realm.objects.IssueTypeCategoryEntityFactory
import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

class IssueTypeCategoryDaoImpl(
    logger: Logger,
    realm: Realm
) :
    DaoBase<IssueTypeCategory, IssueTypeCategoryEntity, IssueTypeCategoryParams>(logger, realm),
    IssueTypeCategoryDao {
    /**
     * A fresh IssueTypeCategoryEntityFactory is built on each access.
     */
    override val factory: IssueTypeCategoryEntityFactory
        get() = IssueTypeCategoryEntityFactory()

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<IssueTypeCategoryEntity> {
        // Uses the passed TypedRealm when present, else the instance realm.
        return (typedRealm ?: realm).query<IssueTypeCategoryEntity>(query).find()
    }

    override fun getAll(): RealmResults<IssueTypeCategoryEntity> = realm.query<IssueTypeCategoryEntity>().find()

    override fun getByIdExposed(id: String) = realm.query<IssueTypeCategoryEntity>("id = $0", id).first().find()

    /**
     * params is ignored; this returns every category through getAll.
     */
    override fun query(params: IssueTypeCategoryParams?) =
        getAll()

    override fun first(params: IssueTypeCategoryParams?): IssueTypeCategoryEntity? {
        // A null params or null itemId leaves the id filter off.
        val itemId = params?.itemId
        // With itemId "c1" the query is id != nil AND id = $0 with $0 bound to c1; with no itemId
        // the spread passes no arguments and the first category with any id is returned.
        return realm.query<IssueTypeCategoryEntity>(
            "id != nil" + if (itemId == null) {
                ""
            } else {
                " AND id = \$0"
            },
            *listOfNotNull(itemId).toTypedArray()
        ).find().firstOrNull()
    }

    /**
     * Ignores params and counts every stored category.
     */
    override fun countAllExposed(params: IssueTypeCategoryParams?): Long =
        realm.query<IssueTypeCategoryEntity>().count().find()
}
