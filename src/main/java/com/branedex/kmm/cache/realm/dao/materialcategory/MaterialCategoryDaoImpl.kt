/*
 * Reads MaterialCategoryEntity objects from a Realm by filling in the query hooks that DaoBase
 * declares for this type. Each read builds a Realm Query Language string, runs it on the injected
 * realm and returns live results, one entity or a count. Params affect only query (limit, offset)
 * and first (itemId).
 */
package com.branedex.kmm.cache.realm.dao.materialcategory

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.MaterialCategoryEntity
import com.branedex.kmm.cache.realm.objects.MaterialCategoryEntityFactory
import com.branedex.kmm.common.params.MaterialCategoryParams
import com.branedex.kmm.core.interfaces.data.MaterialCategory
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

class MaterialCategoryDaoImpl(logger: Logger, realm: Realm) : DaoBase<
    MaterialCategory,
    MaterialCategoryEntity,
    MaterialCategoryParams
>(logger, realm), MaterialCategoryDao {

    override fun countAllExposed(param: MaterialCategoryParams?): Long {
        // TRUEPREDICATE matches every object, so the count covers all categories and the param is
        // not read.
        return realm.query<MaterialCategoryEntity>("TRUEPREDICATE").count().find()
    }

    override val factory: MaterialCategoryEntityFactory get() {
        return MaterialCategoryEntityFactory()
    }

    override fun getItemsByQuery(
        query: String,
        typedRealm: TypedRealm?
    ): RealmResults<MaterialCategoryEntity> {
        // Uses the caller's TypedRealm when given, else this DAO's realm; the query string runs as
        // passed, with no arguments bound.
        val realm: TypedRealm = typedRealm ?: this.realm
        return realm.query<MaterialCategoryEntity>(query = query).find()
    }

    override fun getAll(): RealmResults<MaterialCategoryEntity> {
        return realm.query<MaterialCategoryEntity>(query = "TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): MaterialCategoryEntity? {
        // The id is bound as argument $0, and first() yields null when no category has that id.
        return realm.query<MaterialCategoryEntity>(query = "id = $0", id).first().find()
    }

    override fun query(params: MaterialCategoryParams?): RealmResults<MaterialCategoryEntity> {
        // A limit applies only when it is positive and offset is zero or less, and offset is never
        // applied: limit 20 with offset 0 gives "id != null LIMIT(20)", while limit 20 with offset
        // 40 returns every category.
        return if (params != null && params.limit > 0 && params.offset <= 0) {
            realm.query<MaterialCategoryEntity>(query = "id != null LIMIT(${params.limit})").find()
        } else {
            realm.query<MaterialCategoryEntity>(query = "id != null").find()
        }
    }

    override fun first(params: MaterialCategoryParams?): MaterialCategoryEntity? {
        val itemId = params?.itemId
        // The item id is bound as a query argument instead of being inlined
        val query = if (itemId != null) "id != null AND id = \$0" else "id != null"
        val args: Array<Any?> = if (itemId != null) arrayOf(itemId) else emptyArray()
        // With no itemId this returns whichever category with a non-null id comes first in the
        // results, or null if there is none.
        return realm.query<MaterialCategoryEntity>(query, *args).find().firstOrNull()
    }
}
