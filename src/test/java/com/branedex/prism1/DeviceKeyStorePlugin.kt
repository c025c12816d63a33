package com.branedex.prism1

import com.branedex.kmm.kvault.FakeAndroidKeyStore
import androidx.work.impl.WorkManagerImpl
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * The device's "AndroidKeyStore", which Robolectric lacks, installed before each Application is
 * created: the Application opens the encrypted vault at its start. WorkManager, which each
 * Application initialises once, is let go of, as a new process would start without it; so is the
 * previous Application's Koin, with the database that it opened.
 */
class DeviceKeyStorePlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        FakeAndroidKeyStore.install()
        WorkManagerImpl.setDelegate(null)
        closeDatabaseAndStopKoin()
    }
}
