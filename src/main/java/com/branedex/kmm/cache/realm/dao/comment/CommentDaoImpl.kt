/*
 * Runs Realm lookups for comment entities on top of DaoBase's realm and logger. query builds its
 * filter from CommentParams: first the default-comment or parent-item clause, then a name prefix,
 * sort and limit. Bound arguments are collected in order so that the placeholder numbers match.
 * first and the count rely on the same realm.
 */
package com.branedex.kmm.cache.realm.dao.comment

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.CommentEntity
import com.branedex.kmm.cache.realm.objects.CommentEntityFactory
import com.branedex.kmm.common.params.CommentParams
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.Comment
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults
import logging.Logger

class CommentDaoImpl(logger: Logger, realm: Realm) :
    DaoBase<Comment, CommentEntity, CommentParams>(logger, realm), CommentDao {
    override val factory: CommentEntityFactory get() {
        return CommentEntityFactory()
    }

    override fun getAll(): RealmResults<CommentEntity> {
        return realm.query(CommentEntity::class, "TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): CommentEntity? {
        return realm.query(CommentEntity::class, "id = $0", id).first().find()
    }

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<CommentEntity> {
        // Uses the given TypedRealm if there is one, otherwise this DAO's own realm.
        val realmInstance = typedRealm ?: realm
        return realmInstance.query(CommentEntity::class, query).find()
    }

    override fun query(params: CommentParams?): RealmResults<CommentEntity> {
        var query = "id != nil"
        // Item id and search text are passed as query arguments
        val args = mutableListOf<Any?>()
        if (params != null) {
            // isDefaultComment wins over itemId: it selects comments with a null parentId and
            // ON_HOLD status, and itemId is then ignored.
            if (params.isDefaultComment) {
                query =
                    "id != nil AND parentId = null AND status = '${Status.ON_HOLD.value}'"
            } else if (!params.itemId.isNullOrEmpty()) {
                // Binds the item id as $0 and replaces the base query.
                query = "id != nil AND parentId = $0"
                args.add(params.itemId)
            }
            if (!params.nameLike.isNullOrEmpty()) {
                // The placeholder index is the current argument count. For example, itemId "x"
                // plus nameLike "ab" gives parentId = $0 AND identifier LIKE $1 with args [x,
                // ab*], and without itemId it becomes $0.
                query += " AND identifier LIKE \$${args.size}"
                args.add("${params.nameLike}*")
            }
            if (params.sort !== null) {
                query += " SORT(${params.sort?.realmField} ${params.order.name}) "
            }
            // LIMIT is added only when offset is zero or negative.
            if (params.limit > 0 && params.offset <= 0) {
                query += " LIMIT(${params.limit})"
            }
        }
        return realm.query(CommentEntity::class, query, *args.toTypedArray()).find()
    }

    override fun first(params: CommentParams?): CommentEntity? {
        return query(params).firstOrNull()
    }

    override fun countAllExposed(params: CommentParams?): Long {
        // Counts every comment and ignores params.
        return realm.query(CommentEntity::class, "TRUEPREDICATE").count().find()
    }
}
