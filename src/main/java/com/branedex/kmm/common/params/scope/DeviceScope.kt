/*
 * Exposes four nullable strings: device identifier, app identifier, push token and device type.
 */
package com.branedex.kmm.common.params.scope

interface DeviceScope {
    val deviceIdentifier: String?
    val appIdentifier: String?
    val pushToken: String?
    val deviceType: String?
}
