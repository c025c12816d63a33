/*
 * Contract for saving whether the building skip flag is set.
 */
package com.branedex.kmm.core.domain.usecase.config

interface SetFavBuildingSkipUseCase {
    operator fun invoke(skip:Boolean)
}
