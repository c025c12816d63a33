package com.branedex.prism1

import com.branedex.kmm.kvault.FakeAndroidKeyStore
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The device's "AndroidKeyStore", which Robolectric lacks, installed before each Application is
 * created: the Application opens the encrypted vault at its start.
 */
class DeviceKeyStorePlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() = FakeAndroidKeyStore.install()
}
