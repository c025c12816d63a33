/*
 * Empty marker interface, so implementers gain no methods from it.
 */
package com.branedex.kmm.core.domain.usecase.workorder

interface WorkOrderArriveAtUseCase
