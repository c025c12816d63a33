/*
 * Runs Realm lookups for category entities on top of DaoBase, which supplies the logger and realm
 * these methods use. Each method builds a Realm query string against CategoryEntity and runs it
 * with find. query builds a filtered, sorted and limited string from CategoryParams, and first
 * reuses that result.
 */
package com.branedex.kmm.cache.realm.dao.category

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.CategoryEntity
import com.branedex.kmm.cache.realm.objects.CategoryEntityFactory
import com.branedex.kmm.common.params.CategoryParams
import com.branedex.kmm.core.interfaces.data.Category
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults
import logging.Logger

class CategoryDaoImpl(logger: Logger, realm: Realm) :
    DaoBase<Category, CategoryEntity, CategoryParams>(logger, realm), CategoryDao {
    /**
     * The getter has no backing field, so each read creates a new factory.
     */
    override val factory: CategoryEntityFactory get() {
        return CategoryEntityFactory()
    }

    override fun getAll(): RealmResults<CategoryEntity> {
        // TRUEPREDICATE matches every object, so this returns all stored categories.
        return realm.query(CategoryEntity::class, "TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): CategoryEntity? {
        return realm.query(CategoryEntity::class, "id = $0", id).first().find()
    }

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<CategoryEntity> {
        // Uses the given TypedRealm if there is one, otherwise this DAO's own realm.
        val realmInstance = typedRealm ?: realm
        return realmInstance.query(CategoryEntity::class, query).find()
    }

    override fun query(params: CategoryParams?): RealmResults<CategoryEntity> {
        // The id != nil base clause keeps the string valid when params is null, and later clauses
        // can append to it.
        var query = "id != nil"
        // Search text is passed as a query argument
        val args = mutableListOf<Any?>()
        if (params != null) {
            if (!params.nameLike.isNullOrEmpty()) {
                query = "id != nil AND identifier LIKE $0"
                // The trailing * makes LIKE a prefix match: nameLike "fo" matches any identifier
                // that starts with fo.
                args.add("${params.nameLike}*")
            }
            if (params.sort !== null) {
                // Appends the sort field and uses the order enum's name as the direction.
                query += " SORT(${params.sort?.realmField} ${params.order.name}) "
            }
            // LIMIT is added only when offset is zero or negative: limit 10 with offset 5 adds no
            // limit at all.
            if (params.limit > 0 && params.offset <= 0) {
                query += " LIMIT(${params.limit})"
            }
        }
        return realm.query(CategoryEntity::class, query, *args.toTypedArray()).find()
    }

    override fun first(params: CategoryParams?): CategoryEntity? {
        return query(params).firstOrNull()
    }

    override fun countAllExposed(params: CategoryParams?): Long {
        // Counts every category and ignores params.
        return realm.query(CategoryEntity::class, "TRUEPREDICATE").count().find()
    }
}
