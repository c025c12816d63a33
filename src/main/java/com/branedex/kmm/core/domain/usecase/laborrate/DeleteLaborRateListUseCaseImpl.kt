/*
 * Ties the generic list-delete implementation to labor rates by passing the labor rate repository
 * to its constructor. All of its behaviour comes from DeleteListUseCaseImpl.
 */
package com.branedex.kmm.core.domain.usecase.laborrate

import com.branedex.kmm.common.params.LaborRateParams
import com.branedex.kmm.core.domain.usecase.base.DeleteListUseCaseImpl
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.data.laborrate.LaborRateRepository

class DeleteLaborRateListUseCaseImpl(laborRatesRepository: LaborRateRepository) : DeleteListUseCaseImpl<LaborRate, LaborRateParams>(laborRatesRepository), DeleteLaborRateListUseCase {

}
