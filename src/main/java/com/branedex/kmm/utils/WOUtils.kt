/*
 * Builds one display string for a work order's location from its floor and the name of its space.
 */
package com.branedex.kmm.utils

import com.branedex.kmm.core.interfaces.data.WorkOrder

object WOUtils {

    fun WorkOrder.workOrderLocation(): String {
        val floor = this.floor
        val workOrderSpace = this.space
        var space = ""
        // A missing space or an empty space name both leave space as "".
        if(!workOrderSpace?.name.isNullOrEmpty()){
            space = workOrderSpace?.name!!
        }
        // Floor "2" with space "2" gives "2", and with space "Lobby" gives "2 / Lobby". With no
        // floor the space is shown alone. With no space the result is "", even when a floor is
        // set.
        return when {
            !floor.isNullOrEmpty() && space.isNotEmpty() && floor == space ->
                floor
            !floor.isNullOrEmpty() && space.isNotEmpty() && floor != space ->
                "$floor / $space"
            floor.isNullOrEmpty() && space.isNotEmpty() ->
                space
            else ->
                ""
        }
    }
}
