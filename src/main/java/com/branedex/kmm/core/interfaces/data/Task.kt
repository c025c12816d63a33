package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasBuilding
import com.branedex.kmm.core.interfaces.data.common.HasCreatedAt
import com.branedex.kmm.core.interfaces.data.common.HasCreatedBy
import com.branedex.kmm.core.interfaces.data.common.HasDueDate
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasIdentifier
import com.branedex.kmm.core.interfaces.data.common.HasStatus
import com.branedex.kmm.core.interfaces.data.common.HasSyncId
import com.branedex.kmm.core.interfaces.data.common.HasSyncMechanism
import com.branedex.kmm.core.interfaces.data.common.HasUpdatedAt
import com.branedex.kmm.core.interfaces.data.common.IsDownloadable

/**
 * The generic Task.
 */
interface Task<T : BusinessObject> :
    BusinessObject,
    HasId,
    HasCreatedBy,
    HasUpdatedAt,
    HasCreatedAt,
    Assignable,
    HasSyncMechanism,
    HasDueDate,
    HasIdentifier,
    HasBuilding,
    HasStatus,
    HasSyncId,
    IsDownloadable,
    Comparable<T>
