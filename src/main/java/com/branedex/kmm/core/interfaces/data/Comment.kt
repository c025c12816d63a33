/*
 * Describes a comment tied to a parent id, with its creation time and creator, status, a type, its
 * text and a privacy flag.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasCreatedAt
import com.branedex.kmm.core.interfaces.data.common.HasCreatedBy
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasParentId
import com.branedex.kmm.core.interfaces.data.common.HasStatus

interface Comment : BusinessObject, HasId, HasCreatedAt, HasCreatedBy, HasParentId, HasStatus {
    val commentType: String?
    val text: String?
    val isPrivate: Boolean?
}
