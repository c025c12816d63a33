/*
 * Describes a charge code with an id, a status and an income code.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasStatus

interface ChargeCode : BusinessObject, HasId, HasStatus {
	val incomeCode: String?
}
