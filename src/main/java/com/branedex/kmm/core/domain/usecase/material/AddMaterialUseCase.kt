/*
 * Empty marker type for adding a material; it declares no members.
 */
package com.branedex.kmm.core.domain.usecase.material

interface AddMaterialUseCase
