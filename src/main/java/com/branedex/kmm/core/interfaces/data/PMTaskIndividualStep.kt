/*
 * Describes one step of a task form with its type, label, string value, field type and requirement
 * metadata, keyed by id, parent id and compound id.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasCompoundId
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasParentId

interface PMTaskIndividualStep : BusinessObject,
    HasId,
    HasParentId,
    HasCompoundId {
    val type : String?
    val label : String?
    val value : String?
    val fieldType : String?
    val meta : MetaData?
}
