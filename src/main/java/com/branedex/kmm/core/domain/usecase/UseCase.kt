package com.branedex.kmm.core.domain.usecase

/**
 * Base use case interface that all use cases extend.
 * Each implementation defines its own invoke() method.
 */
interface UseCase {
    /**
     * Checks if the current user has permission to execute this use case.
     */
    fun hasPermission(): Boolean
}
