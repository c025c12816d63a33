package com.branedex.kmm.core.domain.usecase

/**
 * Base implementation of UseCase interface.
 * Concrete implementations define their own invoke() method
 * and their own permission check.
 */
abstract class UseCaseBase : UseCase
