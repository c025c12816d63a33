/*
 * Binds RestApi to LaborRate results and LaborRateParams inputs, with no members beyond RestApi's.
 */
package com.branedex.kmm.network.service.api.laborrate

import com.branedex.kmm.common.params.LaborRateParams
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.network.service.api.RestApi

interface LaborRateRestApi : RestApi<LaborRate, LaborRateParams>
