/*
 * DEFAULT_LOAD makes LoadPageableUseCase re-read the user's profile; INITIAL_LOAD keeps
 * params.profile.
 */
package com.branedex.kmm.core.domain.usecase.base

public enum class LoadType {
    INITIAL_LOAD,
    DEFAULT_LOAD
}
