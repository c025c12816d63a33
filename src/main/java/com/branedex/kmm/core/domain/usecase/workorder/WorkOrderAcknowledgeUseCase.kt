/*
 * Marker interface with no members, implemented by WorkOrderAcknowledgeUseCaseImpl.
 */
package com.branedex.kmm.core.domain.usecase.workorder

interface WorkOrderAcknowledgeUseCase
