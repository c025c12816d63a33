/*
 * Contract for work-order updates, exposing only the error message text.
 */
package com.branedex.kmm.core.domain.usecase.workorder

interface WorkOrderUpdateUseCase {
    val errorMessage: String
}
