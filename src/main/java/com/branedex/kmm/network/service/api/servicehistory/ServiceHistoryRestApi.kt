/*
 * Specializes RestApi for ServiceHistory records, using ServiceHistoryParam as the request
 * parameter type, with nothing added.
 */
package com.branedex.kmm.network.service.api.servicehistory

import com.branedex.kmm.common.params.ServiceHistoryParam
import com.branedex.kmm.core.interfaces.data.ServiceHistory
import com.branedex.kmm.network.service.api.RestApi

interface ServiceHistoryRestApi : RestApi<ServiceHistory, ServiceHistoryParam>
