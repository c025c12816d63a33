/*
 * Mutable filter choices: assignees, statuses, sort keys, a grouping flag and building ids, each
 * nullable.
 */
package com.branedex.prism1.phoenix.core.datalayer.entity

import com.branedex.prism1.phoenix.core.datalayer.model.UserObject

class FilteringEntity(
    var assignee: List<UserObject>?,
    var status: ArrayList<String>?,
    var sortBy: List<Int>?,
    var showGrouped: Boolean?,
    var buildingId:List<String>?
)
