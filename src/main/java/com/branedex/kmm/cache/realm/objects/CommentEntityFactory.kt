/*
 * Maps a Comment onto a CommentEntity, reusing the stored record with a matching id when a realm
 * is supplied.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Comment
import com.branedex.kmm.core.interfaces.data.common.InstanceFactory

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query

class CommentEntityFactory: InstanceFactory<Comment, CommentEntity> {
    override fun build(item: Comment, realm: Realm?): CommentEntity {
        val managed = this.getManaged(item,realm)
        // Without a realm or a stored match this starts from an empty CommentEntity; update then
        // copies item's fields over it.
        val entity =
            managed?.let { this.build(it) } ?: CommentEntity()
        entity.realmContext = realm
        entity.update(item)
        return entity
    }

    override fun build(item: Comment): CommentEntity = CommentEntity(item)

    override fun getManaged(item: Comment, realm: TypedRealm?): CommentEntity? {
        realm?.let {
            // Returns the first record whose id equals item.id, or null if there is none.
            return realm.query<CommentEntity>("id = $0", item.id).first().find()
        }
        return null
    }
}
