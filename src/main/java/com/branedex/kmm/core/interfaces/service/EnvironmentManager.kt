package com.branedex.kmm.core.interfaces.service

import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.interfaces.model.common.ProvidesCurrentEnvironmentInfo

interface EnvironmentManager : ProvidesCurrentEnvironmentInfo {
    /**
     * Sets the current application environment.
     *
     * @param[environment] the environment to set as current.
     *
     * @return [Boolean] whether currentEnvironment is in a list of availableEnvironments.
     */
    fun setCurrentEnvironment(environment: PrismEnvironment): Boolean

    /**
     * Sets the current application environment by provided api url
     *
     * @param[apiUrl] the api url of the environment to set as current.
     *
     * @return [Boolean] whether currentEnvironment is in a list of availableEnvironments.
     */
    fun setCurrentEnvironmentByApiUrl(apiUrl: String): Boolean

    /**
     * Returns the list of available environments
     */
    val availableEnvironments: List<PrismEnvironment>

    /**
     * Add a listener which will be notified when environment is changed
     */
    fun addOnEnvironmentChangeListener(function: (PrismEnvironment) -> Unit)

    /**
     * Replaces the whole list used for membership checks and lookups by api url.
     */
    fun setEnvironmentsList(listOf: List<PrismEnvironment>)

    /**
     * Returns null when no listed environment has exactly this api url.
     */
    fun getEnvironmentByApiUrl(apiUrl: String): PrismEnvironment?
}
