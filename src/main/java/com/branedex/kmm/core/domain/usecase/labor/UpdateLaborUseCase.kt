/*
 * Declares an empty labor update interface that has no members.
 */
package com.branedex.kmm.core.domain.usecase.labor

interface UpdateLaborUseCase
