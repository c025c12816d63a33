/*
 * Stores and reads AttachmentEntity objects in Realm, grouped under a parent by parentId, with
 * DaoBase holding the logger and realm. Reads run query strings on the realm field, while deletes
 * run in write transactions that look each object up again before deleting it.
 */
package com.branedex.kmm.cache.realm.dao.attachment

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.AttachmentEntity
import com.branedex.kmm.cache.realm.objects.AttachmentEntityFactory
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.interfaces.data.Attachment

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults

import logging.Logger

internal class AttachmentDaoImpl(
    logger: Logger,
    realm: Realm
) : DaoBase<Attachment, AttachmentEntity, AttachmentParams>(logger, realm), AttachmentDao {

    override val factory: AttachmentEntityFactory
        get() = AttachmentEntityFactory()

    /**
     * The Attachment is wrapped in an AttachmentEntity only to read its id; a null id deletes
     * nothing, and a missing match is skipped.
     */
    override suspend fun deleteItem(item: Attachment) {
        val entity = AttachmentEntity(item)
        entity.id?.let {
            realm.write {
                val obj = query<AttachmentEntity>(AttachmentEntity::class, "id = $0", it).find().firstOrNull()
                obj?.let {
                    delete(it)
                }
            }
        }
    }

    /**
     * Params are ignored; this counts every stored attachment.
     */
    override fun countAllExposed(params: AttachmentParams?): Long {
        val q = "TRUEPREDICATE"
        return realm.query<AttachmentEntity>(q).count().find()
    }

    override fun getAll(): RealmResults<AttachmentEntity> {
        val q = "TRUEPREDICATE"
        return realm.query<AttachmentEntity>(q).find()
    }

    override fun getByIdExposed(id: String): AttachmentEntity? {
        val q = "id = $0"
        return realm.query<AttachmentEntity>(q, id).first().find()
    }

    /**
     * Lists a parent's attachments; with no itemId the parentId argument is the text "null". A
     * sort adds SORT(field ORDER) from the params.
     */
    override fun query(params: AttachmentParams?): RealmResults<AttachmentEntity> {
        var query = "id != nil AND parentId = $0"

        params?.sort?.let {
            query = "$query SORT(${params.sort?.realmField} ${params.order?.name})"
        }
        return realm.query<AttachmentEntity>(query, params?.itemId.toString()).find()
    }

    /**
     * Returns null without querying when params or itemId is null.
     */
    override fun first(params: AttachmentParams?): AttachmentEntity? {
        val q = "id = $0"
        return params?.itemId?.let {
            realm.query<AttachmentEntity>(q, it).first().find()
        }
    }

    fun deleteSyncedAttachmentsForTask(params: AttachmentParams) {
        // Only attachments that already have a remote url are removed
        val query = "id != nil AND parentId = $0 AND url != nil"
        // Each match gets its own blocking write; findLatest maps the queried object to its copy
        // in the transaction, or null if it is already gone.
        realm.query<AttachmentEntity>(query, params.itemId.toString()).find().forEach {
            realm.writeBlocking {
                findLatest(it)?.let { this.delete(it) }
            }
        }
    }

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<AttachmentEntity> {
        return (typedRealm ?: realm).query(AttachmentEntity::class, query).find()
    }

}
