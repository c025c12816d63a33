package com.branedex.kmm.core.interfaces.model.common

import com.branedex.kmm.core.global.PrismEnvironment

/**
 * Read-only view of the current environment, with no way to change it.
 */
interface ProvidesCurrentEnvironmentInfo {

    /**
     * Returns the current environment in which application is running.
     */
    val currentEnvironment: PrismEnvironment
}
