/*
 * Keeps a message as a Realm object keyed by id and merges incoming Message data into it through
 * update, which the copy constructor also calls. Scalar fields follow the non-empty or non-null
 * rule. The three lists are replaced whole, never appended to, and only when the incoming list is
 * non-empty.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Message
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class MessageEntity() : IsUpsertable<Message, MessageEntity>(), Message, RealmObject {

    constructor(item: Message) : this() {
        update(item)
    }

    override var subject: String? = null
    override var htmlBody: String? = null
    override var text: String? = null
    override var from: String? = null
    override var attachments: RealmList<AttachmentEntity> = realmListOf()
    override var organizationIds: RealmList<String> = realmListOf()
    override var audienceIds: RealmList<String> = realmListOf()
    override var status: String? = null
    override var sendByBengie: Boolean? = null
    override var sentAt: String? = null
    override var messageType: String? = null
    override var isTemplate: Boolean? = null
    override var pmoId: String? = null
    @PrimaryKey
    override var id: String? = null
    override var updatedAt: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: Message, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.subject.isNullOrEmpty()) subject = item.subject
        if (!item.htmlBody.isNullOrEmpty()) htmlBody = item.htmlBody
        if (!item.text.isNullOrEmpty()) text = item.text
        if (!item.from.isNullOrEmpty()) from = item.from
        // Nulls inside the list are dropped before each attachment is built by its factory with
        // realmContext, so [a, null, b] stores two attachments. An empty or null list keeps the
        // stored attachments.
        item.attachments?.let { if (it.isNotEmpty()) attachments = it.filterNotNull().map { AttachmentEntityFactory().build(it, realmContext) }.toRealmList() }
        // A non-empty list replaces the stored ids outright, so stored [o1, o2] with incoming [o3]
        // becomes [o3]. The same holds for audienceIds below.
        item.organizationIds?.let { if (it.isNotEmpty()) organizationIds = it.toRealmList() }
        item.audienceIds?.let { if (it.isNotEmpty()) audienceIds = it.toRealmList() }
        if (!item.status.isNullOrEmpty()) status = item.status
        // sendByBengie and isTemplate are checked for null only, so false overwrites a stored
        // true.
        if (item.sendByBengie != null) sendByBengie = item.sendByBengie
        if (!item.sentAt.isNullOrEmpty()) sentAt = item.sentAt
        if (!item.messageType.isNullOrEmpty()) messageType = item.messageType
        if (item.isTemplate != null) isTemplate = item.isTemplate
        if (!item.pmoId.isNullOrEmpty()) pmoId = item.pmoId
        if (!item.updatedAt.isNullOrEmpty()) updatedAt = item.updatedAt
    }
}
