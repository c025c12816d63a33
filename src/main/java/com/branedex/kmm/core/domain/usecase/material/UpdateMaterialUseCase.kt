package com.branedex.kmm.core.domain.usecase.material

/**
 * Marker interface with no members; callers reach the behaviour through the implementing class.
 */
interface UpdateMaterialUseCase
