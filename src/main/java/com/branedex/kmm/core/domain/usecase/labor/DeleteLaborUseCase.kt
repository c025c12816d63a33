/*
 * Declares an empty interface that DeleteLaborUseCaseImpl implements next to its base class.
 */
package com.branedex.kmm.core.domain.usecase.labor

interface DeleteLaborUseCase
