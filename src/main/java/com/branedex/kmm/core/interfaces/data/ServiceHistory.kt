/*
 * Defines one service record. It carries status, dates, identifier and parent id, and adds a
 * service type, a Type and an assignee.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasCompletedAt
import com.branedex.kmm.core.interfaces.data.common.HasCreatedAt
import com.branedex.kmm.core.interfaces.data.common.HasDescription
import com.branedex.kmm.core.interfaces.data.common.HasDueDate
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasIdentifier
import com.branedex.kmm.core.interfaces.data.common.HasParentId
import com.branedex.kmm.core.interfaces.data.common.HasStatus
import com.branedex.kmm.core.interfaces.data.common.HasUpdatedAt

/**
 * The assignee appears twice. assignee holds the full SimplePerson, and assigneId holds only its
 * id, spelled as it stands.
 */
interface ServiceHistory :
    BusinessObject,
    HasId,
    HasDescription,
    HasCreatedAt,
    HasUpdatedAt,
    HasCompletedAt,
    HasDueDate,
    HasIdentifier,
    HasStatus,
    HasParentId {

    /**
     * Type supplies a primary and a secondary label. serviceType is a separate plain string.
     */
    val type: Type?

    val serviceType: String?

    val assignee: SimplePerson?

    val assigneId: String?
}
