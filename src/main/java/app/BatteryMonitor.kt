/*
 * Tracks battery charge, plug state and power save mode from system broadcasts and keeps the
 * latest values in one PowerState that state() returns. start registers the receiver, and each
 * broadcast it then receives goes through onReceive. onReceive replaces currentAsset with a copy
 * that changes only the fields the broadcast covers, so battery and power save updates never
 * overwrite each other. refresh registers each filter on its own and passes any intent returned
 * straight to onReceive, reusing the same path.
 */
package app

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.PowerManager
import kotlin.math.roundToInt

class BatteryMonitor(
    private val attachments: AppLogger
) : MonitorReceiver(), PowerMonitor {

    /**
     * Replaced with a copy on each update rather than changed in place, so a PowerState already
     * returned by state() stays unchanged.
     */
    private var currentAsset = PowerState()

    companion object {

        // A FULL status still counts as charging.
        private val chargingStates = setOf(
            PowerState.BatteryStatus.CHARGING,
            PowerState.BatteryStatus.FULL
        )
        private val plugTypes = setOf(
            BatteryManager.BATTERY_PLUGGED_AC,
            BatteryManager.BATTERY_PLUGGED_USB,
            BatteryManager.BATTERY_PLUGGED_WIRELESS
        )

    }

    override fun start(context: Context) {
        register(context)
    }

    /**
     * Implementation to listens for battery and power save mode events.
     * @param context a platform context to use.
     * @param intent an intent for an action from the system.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        val action = intent?.action
        // A non-null action implies a non-null intent, which is why the !! below holds.
        if (action == Intent.ACTION_BATTERY_CHANGED) {
            val status =
                intent!!.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
            val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
            val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            val batteryStatus = PowerState.BatteryStatus.fromStatus(status)
            val present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, true)

            // Plugged is also true when no battery is present. The level is scaled to percent:
            // level 37 on scale 50 gives 74, while a missing level of -1 on the default scale of
            // 100 stays -1.
            currentAsset = currentAsset.copy(
                plugged = !present or (plugged in plugTypes),
                charging = batteryStatus in chargingStates,
                level = (100f * level / scale).roundToInt()
            )
        } else if (action == PowerManager.ACTION_POWER_SAVE_MODE_CHANGED) {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
            // If no PowerManager is returned, power save is taken as off.
            val powerSaveMode = powerManager?.isPowerSaveMode ?: false

            currentAsset = currentAsset.copy(
                powerSave = powerSaveMode
            )
        } else {
            attachments.log(
                AppLogger.Level.DEBUG,
                listOf(AppLogger.Audience.MAINTAINER,
                    AppLogger.Audience.TELEMETRY),
                { "Received unknown broadcast intent: [$action]" },
                null,
                false,
                null
            )
        }
    }

    /**
     * Returns the monitored state of the battery and power save mode.
     * @return an object with current battery state.
     */
    override fun state(): PowerState = currentAsset

    override fun refresh(context: Context) {
        // Each filter is handled separately, so a null result for one still lets the other run.
        registerFilter(context, IntentFilter(Intent.ACTION_BATTERY_CHANGED))?.let {
            onReceive(context, it)
        }
        registerFilter(context, IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED))?.let {
            onReceive(context, it)
        }
    }
}
