/*
 * Stores a ProxyInfo as a Realm object. The copy constructor copies every field from any
 * ProxyInfo, and the no-argument primary constructor supplies the defaults.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.ProxyInfo
import org.mongodb.kbson.ObjectId
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class ProxyInfoEntity() : RealmObject, ProxyInfo {
    constructor(proxyInfo: ProxyInfo) : this() {
        _id = proxyInfo._id
        // entityName is non-null here, so a null from the source is stored as an empty string.
        entityName = proxyInfo.entityName ?: ""
        availableItems = proxyInfo.availableItems
        fetchedItems = proxyInfo.fetchedItems
        cause = proxyInfo.cause
        fetchingLimit = proxyInfo.fetchingLimit
        createdAt = proxyInfo.createdAt
        updatedAt = proxyInfo.updatedAt
        updatedSince = proxyInfo.updatedSince
    }

    /**
     * Copies made from the same ProxyInfo keep its _id, so they share one primary key.
     */
    @PrimaryKey
    override var _id: ObjectId = ObjectId()
    override var entityName: String = ""
    override var availableItems: Int? = 0
    override var fetchedItems: Int? = 0
    override var cause: String? = ""
    override var fetchingLimit: Int? = 0
    override var createdAt: String? = ""
    override var updatedAt: String? = ""
    override var updatedSince: String? = ""
}
