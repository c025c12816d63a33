/*
 * Contract for reading the saved building skip flag as a response.
 */
package com.branedex.kmm.core.domain.usecase.config

import com.branedex.kmm.network.service.KmmDataResponse

interface GetFavBuildingSkipUseCase {
    operator fun invoke(): KmmDataResponse<Boolean>
}
