/*
 * Binds RestApi to AllAssignees results and AllAssigneesParams inputs and adds no members of its
 * own.
 */
package com.branedex.kmm.network.service.api.allassignees

import com.branedex.kmm.common.params.AllAssigneesParams
import com.branedex.kmm.core.interfaces.data.AllAssignees
import com.branedex.kmm.network.service.api.RestApi

interface AllAssigneesRestApi : RestApi<AllAssignees, AllAssigneesParams>
