/*
 * Empty marker interface with no members, which the equipment details use case implements.
 */
package com.branedex.kmm.core.domain.usecase.equipment

interface GetEquipmentsDetailsUseCase
