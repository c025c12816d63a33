/*
 * Narrows the pageable get contract to labor rates and their params and adds no members.
 */
package com.branedex.kmm.core.domain.usecase.laborrate

import com.branedex.kmm.common.params.LaborRateParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.LaborRate

interface GetLaborRatesListUseCase : GetPageableUseCase<LaborRate, LaborRateParams>
