/*
 * Declares one suspending invoke operator with no parameters or result, so callers run an instance
 * by calling it like a function.
 */
package com.branedex.kmm.core.domain.usecase.initialloader.v2

interface OfflineDataV2UseCase {
  suspend operator fun invoke()
}
