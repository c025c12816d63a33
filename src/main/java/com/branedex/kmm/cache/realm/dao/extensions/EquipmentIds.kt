/*
 * Contract for looking up equipment ids, narrowed by an optional filter string.
 */
package com.branedex.kmm.cache.realm.dao.extensions

interface EquipmentIds {

    fun getEquipmentIds(filter: String?): List<String?>?

}
