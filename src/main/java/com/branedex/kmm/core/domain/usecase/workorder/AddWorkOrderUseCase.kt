/*
 * Declares an empty marker interface for adding work orders.
 */
package com.branedex.kmm.core.domain.usecase.workorder

interface AddWorkOrderUseCase
