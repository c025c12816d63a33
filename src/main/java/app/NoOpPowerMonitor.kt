/*
 * PowerMonitor that watches nothing and always reports a default PowerState.
 */
package app

import android.content.Context

class NoOpPowerMonitor : PowerMonitor {
    override fun state(): PowerState = PowerState()

    override fun start(context: Context) {
    }

    override fun refresh(context: Context) {
    }
}
