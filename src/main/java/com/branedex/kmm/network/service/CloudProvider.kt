/*
 * Hooks the cloud layer gets on environment profile change and logout.
 */
package com.branedex.kmm.network.service

import com.branedex.kmm.core.global.PrismEnvironment

interface CloudProvider {
    fun onEnvironmentProfileUpdated (env: PrismEnvironment)
    fun onLogout ()
}
