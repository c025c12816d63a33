/*
 * Specializes RestApi for SimplePerson records, here queried with ReportedByUserParams instead of
 * SimplePersonParams.
 */
package com.branedex.kmm.network.service.api.reportedUsers

import com.branedex.kmm.common.params.ReportedByUserParams
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.network.service.api.RestApi

interface ReportedUsersRestApi : RestApi<SimplePerson, ReportedByUserParams>
