/*
 * Common view over different task kinds. It combines timestamps, due date, sync state, identifier,
 * building, status, name, id and assignment. Because it extends Comparable<AllTask>, implementers
 * must define the order used when mixed tasks are sorted. The extensions in AllTaskKt turn it into
 * concrete task types.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasBuilding
import com.branedex.kmm.core.interfaces.data.common.HasCreatedAt
import com.branedex.kmm.core.interfaces.data.common.HasDueDate
import com.branedex.kmm.core.interfaces.data.common.HasIdentifier
import com.branedex.kmm.core.interfaces.data.common.HasNameAndId
import com.branedex.kmm.core.interfaces.data.common.HasStatus
import com.branedex.kmm.core.interfaces.data.common.HasSyncMechanism
import com.branedex.kmm.core.interfaces.data.common.HasUpdatedAt

interface AllTask : HasUpdatedAt, HasCreatedAt, HasDueDate, HasSyncMechanism, HasIdentifier,
    HasBuilding, HasStatus, HasNameAndId, Assignable, Comparable<AllTask>, BuildingObject {
    val type: Type?
    val taskType: String?
    val equipmentName: String?
    val completedAt: String?
}
