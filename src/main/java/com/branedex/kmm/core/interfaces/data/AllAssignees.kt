/*
 * Assignee group with mutable id, name, type and compliance fields, plus nested AssignableUser
 * children.
 */
package com.branedex.kmm.core.interfaces.data

interface AllAssignees : BusinessObject {
    var id: String?
    var name: String?
    var type: String?
    var coiCompliance: String?
    var insuranceCompliance: String?
    val children: List<AssignableUser>?
}
