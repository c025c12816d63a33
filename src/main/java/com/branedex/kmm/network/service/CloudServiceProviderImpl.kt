/*
 * Passes environment profile updates and logout to a CloudService taken from the injected
 * provider; logout cancels every pending request.
 */
package com.branedex.kmm.network.service

import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.network.interfaces.CloudService
import com.branedex.kmm.network.interfaces.CloudServiceProvider

class CloudServiceProviderImpl(private val apiServiceProvider: CloudServiceProvider) : CloudProvider {
    /**
     * Fetched anew from the provider on each access rather than cached.
     */
    private val apiService: CloudService get() = apiServiceProvider.get()

    override fun onEnvironmentProfileUpdated(env: PrismEnvironment) {
        apiService.onEnvironmentProfileUpdated(env)
    }

    override fun onLogout() {
        apiService.cancelAllRequests()
    }
}
