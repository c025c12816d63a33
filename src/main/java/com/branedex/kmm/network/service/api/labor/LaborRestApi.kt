/*
 * Binds RestApi to Labor results and LaborParams inputs, with no extra members.
 */
package com.branedex.kmm.network.service.api.labor

import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.network.service.api.RestApi

interface LaborRestApi : RestApi<Labor, LaborParams>
