/*
 * Realm-stored message audience (name and distribution-list flag), keyed by id and filled through
 * update by the item constructor.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.MessageAudience
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class MessageAudienceEntity() : IsUpsertable<MessageAudience, MessageAudienceEntity>(), MessageAudience, RealmObject {

    constructor(item: MessageAudience) : this() {
        update(item)
    }

    override var isDistributionList: Boolean = false
    @PrimaryKey
    override var id: String? = null
    override var name: String? = null

    override fun update(item: MessageAudience, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        // The flag is non-null and copied on every update, so an item with false resets a stored
        // true; name, in contrast, merges only when non-empty.
        isDistributionList = item.isDistributionList
        if (!item.name.isNullOrEmpty()) name = item.name
    }
}
