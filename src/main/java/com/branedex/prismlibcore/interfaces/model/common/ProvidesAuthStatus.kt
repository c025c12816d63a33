package com.branedex.prismlibcore.interfaces.model.common

import shared.StatusProvider

/**
 * Status provider that also lets callers register an AuthStatusObserver.
 */
interface ProvidesAuthStatus: StatusProvider {
    fun setObserver(observer: AuthStatusObserver)
}
