/*
 * Binds RestApi to ChargeCode results and ChargeCodeParams inputs, with no members beyond
 * RestApi's.
 */
package com.branedex.kmm.network.service.api.chargecodes

import com.branedex.kmm.common.params.ChargeCodeParams
import com.branedex.kmm.core.interfaces.data.ChargeCode
import com.branedex.kmm.network.service.api.RestApi

interface ChargeCodesRestApi : RestApi<ChargeCode, ChargeCodeParams>
