/*
 * Holds the id for a ServiceHistory request. Building from a source copies that id and
 * saveToLocalDb.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.core.interfaces.data.ServiceHistory

class ServiceHistoryParam(src: ServiceHistoryParam? = null) : ObjectParams<ServiceHistory>(src) {
	var serviceHistoryId: String? = null

	init {
		src?.let { source ->
			serviceHistoryId = source.serviceHistoryId
			saveToLocalDb = source.saveToLocalDb
		}
	}
}
