/*
 * Declares a PM task details use case type that has no members.
 */
package com.branedex.kmm.core.domain.usecase.pmtask

interface PmTaskDetailsUseCase {
}
