/*
 * Declares the paged query contract for charge codes, with ChargeCode items filtered by
 * ChargeCodeParams.
 */
package com.branedex.kmm.core.domain.usecase.chargecode

import com.branedex.kmm.common.params.ChargeCodeParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.ChargeCode

interface GetChargeCodeUseCase :
    GetPageableUseCase<ChargeCode, ChargeCodeParams>
