package com.branedex.kmm.cache.realm.utils

import io.realm.kotlin.Realm
import io.realm.kotlin.types.RealmObject

/**
 * Fetches a Realm object by its ID.
 *
 * @param id The ID of the object to fetch.
 * @return The fetched Realm object or null if not found.
 */
inline fun <reified T : RealmObject> getRealmObjectById(
    realm: Realm,
    id: String
): T? {
    // Only the first match is returned when several objects share the id.
    return realm.query(T::class, "id = $0", id)
        .first()
        .find()
}
