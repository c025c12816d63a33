package com.branedex.kmm.core.interfaces.data

import org.mongodb.kbson.ObjectId

/**
 * @property cause the reason why changes are done for this proxy.
 */
interface ProxyInfo : BusinessObject {

    /**
     * All counters are nullable; a missing fetchingLimit is distinct from a limit of zero.
     */
    val fetchingLimit: Int?

    val availableItems: Int?

    val fetchedItems: Int?

    val updatedAt: String?

    val createdAt: String?

    val updatedSince: String?

    val _id: ObjectId

    val cause: String?

    val entityName: String?

}
