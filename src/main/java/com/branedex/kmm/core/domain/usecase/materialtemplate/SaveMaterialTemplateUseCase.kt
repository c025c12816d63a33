/*
 * Marker interface for saving material templates; it declares no members.
 */
package com.branedex.kmm.core.domain.usecase.materialtemplate

interface SaveMaterialTemplateUseCase
