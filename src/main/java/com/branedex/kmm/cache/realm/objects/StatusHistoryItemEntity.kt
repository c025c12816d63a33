/*
 * Persists a StatusHistoryItem as a Realm object tagged with its work order, status history and
 * name. The copying constructor fills every interface field from any StatusHistoryItem, and the
 * no-argument constructor is what Realm uses to build instances.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.StatusHistoryItem
import org.mongodb.kbson.ObjectId
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class StatusHistoryItemEntity : RealmObject, StatusHistoryItem {
    /**
     * The initializer gives even a no-argument instance a fresh ObjectId hex key.
     */
    @PrimaryKey
    var id: String? = ObjectId().toHexString()
    var workOrderId = ""
    var statusHistoryId = ""
    var name = ""

    override var lastDateCaptured: String? = null
    override var elapsedSeconds: Int? = null
    override var timeSince: String? = null
    override var iHaveAPhonyId: String? = null

    constructor(statusHistoryItem: StatusHistoryItem, workOrderId: String, statusHistoryId: String, name: String) : super() {
        // A new key is generated rather than taken from the source item, so repeated copies become
        // separate rows.
        id = ObjectId().toHexString()
        this.workOrderId = workOrderId
        this.name = name
        this.statusHistoryId = statusHistoryId

        // Values are copied once, so later changes to the source item are not reflected here.
        lastDateCaptured = statusHistoryItem.lastDateCaptured
        elapsedSeconds = statusHistoryItem.elapsedSeconds
        timeSince = statusHistoryItem.timeSince
        iHaveAPhonyId = statusHistoryItem.iHaveAPhonyId
    }

    constructor() : super()
}
