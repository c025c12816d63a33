/*
 * Empty marker interface implemented by the PM task update use case.
 */
package com.branedex.kmm.core.domain.usecase.pmtask

interface UpdatePmTaskUseCase
