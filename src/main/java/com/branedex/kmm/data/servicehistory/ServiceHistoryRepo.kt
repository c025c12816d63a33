/*
 * Repository contract for ServiceHistory records selected by ServiceHistoryParam, with no members
 * added.
 */
package com.branedex.kmm.data.servicehistory

import com.branedex.kmm.common.params.ServiceHistoryParam
import com.branedex.kmm.core.interfaces.data.ServiceHistory
import com.branedex.kmm.data.Repository

interface ServiceHistoryRepo : Repository<ServiceHistory, ServiceHistoryParam>
