/*
 * Reads MaterialTemplateEntity objects from a Realm and builds deletion filters for them, filling
 * in DaoBase's hooks for this type. Reads turn params into Realm Query Language strings and return
 * live results, one entity or a count. buildDeletionQuery returns only a query string, either the
 * inherited last-interacted-at filter or an explicit id set. getItemsByQuery can run on a
 * caller-supplied TypedRealm instead of the injected one.
 */
package com.branedex.kmm.cache.realm.dao.materialtemplate

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.MaterialTemplateEntity
import com.branedex.kmm.cache.realm.objects.MaterialTemplateEntityFactory
import com.branedex.kmm.common.DeleteBy
import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.core.interfaces.data.MaterialTemplate
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

class MaterialTemplateDaoImpl(logger: Logger, realm: Realm) : DaoBase<MaterialTemplate, MaterialTemplateEntity, MaterialTemplateParams>(
    logger, realm
), MaterialTemplateDao {

    override fun countAllExposed(param: MaterialTemplateParams?): Long {
        // TRUEPREDICATE matches every template, so the param is not read.
        return realm.query<MaterialTemplateEntity>("TRUEPREDICATE").count().find()
    }

    override val factory: MaterialTemplateEntityFactory get() {
        return MaterialTemplateEntityFactory()
    }

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<MaterialTemplateEntity> {
        // Falls back to this DAO's realm when no TypedRealm is passed.
        val realm: TypedRealm = typedRealm ?: this.realm
        return realm.query<MaterialTemplateEntity>(query = query).find()
    }

    override fun getAll(): RealmResults<MaterialTemplateEntity> {
        return realm.query<MaterialTemplateEntity>(query = "TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): MaterialTemplateEntity? {
        // Binds the id as $0; yields null when no template matches.
        return realm.query<MaterialTemplateEntity>(query = "id = $0", id).first().find()
    }

    override fun buildDeletionQuery(params: MaterialTemplateParams): String {
        // LAST_INTERACTED_AT passes the base filter to the inherited applyLastInteractedAtQuery.
        // Any other value builds an IN set from the itemsToDelete ids: ids a and b give "id != nil
        // AND id IN {'a','b'}". Items with null ids are dropped. A null or empty list, or one
        // whose ids are all null, ends up as the set {''}, because joinToString on an empty list
        // still writes its prefix and postfix.
        return when (params.deleteBy) {
            DeleteBy.LAST_INTERACTED_AT -> {
                applyLastInteractedAtQuery("id != nil")
            }
            else -> {
                "id != nil AND id IN ${params.itemsToDelete?.takeIf { it.isNotEmpty() }?.let { items ->
                    "{${items.mapNotNull { it.id }.joinToString(prefix = "'", postfix = "'", separator = "','")}}"
                } ?: "{''}"}"
            }
        }
    }

    override fun query(params: MaterialTemplateParams?): RealmResults<MaterialTemplateEntity> {
        // A positive limit is used only when offset is zero or less. Offset itself is never
        // applied, so any positive offset returns every template.
        return if (params != null && params.limit > 0 && params.offset <= 0) {
            realm.query<MaterialTemplateEntity>(query = "id != null LIMIT(${params.limit})").find()
        } else {
            realm.query<MaterialTemplateEntity>(query = "id != null").find()
        }
    }

    override fun first(params: MaterialTemplateParams?): MaterialTemplateEntity? {
        val itemId = params?.itemId
        // The item id is bound as a query argument instead of being inlined
        val query = if (itemId != null) "id != null AND id = \$0" else "id != null"
        val args: Array<Any?> = if (itemId != null) arrayOf(itemId) else emptyArray()
        return realm.query<MaterialTemplateEntity>(query, *args).find().firstOrNull()
    }

}
