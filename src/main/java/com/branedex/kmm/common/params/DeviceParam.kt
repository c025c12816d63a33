/*
 * Holds device details (app and device identifiers, device type and push token), all null by
 * default; passing an existing instance copies all four. Unlike the other params, it does not
 * extend ObjectParams.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.DeviceScope

class DeviceParam(params: DeviceParam? = null) : DeviceScope {
    override var appIdentifier: String? = null
    override var deviceIdentifier: String? = null
    override var deviceType: String? = null
    override var pushToken: String? = null

    init {
        params?.let {
            appIdentifier = it.appIdentifier
            deviceIdentifier = it.deviceIdentifier
            deviceType = it.deviceType
            pushToken = it.pushToken
        }
    }

}
