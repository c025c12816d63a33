/*
 * Realm-stored comment that merges a Comment item into itself and skips null or empty values. Its
 * author is held as a SimplePersonEntity, built through SimplePersonEntityFactory with this
 * entity's realmContext.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class CommentEntity() : IsUpsertable<Comment, CommentEntity>(), Comment, RealmObject {

    constructor(item: Comment) : this() {
        update(item)
    }

    override var commentType: String? = null
    override var text: String? = null
    override var isPrivate: Boolean? = null
    @PrimaryKey
    override var id: String? = null
    override var createdAt: String? = null
    override var createdBy: SimplePersonEntity? = null
    override var parentId: String? = null
    override var status: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: Comment, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.commentType.isNullOrEmpty()) commentType = item.commentType
        if (!item.text.isNullOrEmpty()) text = item.text
        // isPrivate is checked only for null, so an incoming false replaces a stored true.
        if (item.isPrivate != null) isPrivate = item.isPrivate
        if (!item.createdAt.isNullOrEmpty()) createdAt = item.createdAt
        // A null createdBy keeps the stored author. A non-null one goes through the factory
        // instead of being assigned directly, because the field must hold a SimplePersonEntity.
        item.createdBy?.let { createdBy = SimplePersonEntityFactory().build(it, realmContext) }
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
        if (!item.status.isNullOrEmpty()) status = item.status
    }
}
