/*
 * Describes a completed record by id, status and completion time, and adds no members of its own.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasCompletedAt
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasStatus

interface Completed : BusinessObject, HasId, HasStatus, HasCompletedAt {

}
