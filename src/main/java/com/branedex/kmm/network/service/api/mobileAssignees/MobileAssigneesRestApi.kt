/*
 * Specializes RestApi for MobileAssignees records, using MobileAssigneesParams as the request
 * parameter type, with nothing added.
 */
package com.branedex.kmm.network.service.api.mobileAssignees

import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.network.service.api.RestApi

interface MobileAssigneesRestApi : RestApi<MobileAssignees, MobileAssigneesParams>
