package app

import android.os.BatteryManager

/**
 * The defaults are the "not yet known" state: not charging, level -1, no power save, unplugged.
 */
data class PowerState(
    /**
     * Whether the battery status is charging or full.
     */
    val charging: Boolean = false,
    /**
     * Battery level in percent, -1 until known.
     */
    val level: Int = -1,
    val powerSave: Boolean = false,
    /**
     * Whether the device is plugged in, or has no battery present.
     */
    val plugged: Boolean = false
) {
    /**
     * Labels differ from the property names. Fields appear in the order charging, level,
     * powerSave, plugged.
     */
    override fun toString(): String =
        "FilterAsset(write=$charging, RemoteActionCompatParcelizer=$level, IconCompatParcelizer=$powerSave, read=$plugged)"

    /**
     * Battery statuses. Use the helper function [BatteryStatus.fromStatus] to convert from state
     * as reported by the system.
     */
    enum class BatteryStatus {
        UNKNOWN,
        CHARGING,
        DISCHARGING,
        NOT_CHARGING,
        FULL;

        companion object {
            /**
             * Returns battery status based on platform battery status int.
             * @param value an integer represents status is reported by the system.
             * @return the battery status.
             */
            fun fromStatus(value: Int) =
                when (value) {
                    // Any value not listed, including BATTERY_STATUS_UNKNOWN, maps to UNKNOWN.
                    BatteryManager.BATTERY_STATUS_CHARGING -> BatteryStatus.CHARGING
                    BatteryManager.BATTERY_STATUS_FULL -> BatteryStatus.FULL
                    BatteryManager.BATTERY_STATUS_DISCHARGING -> BatteryStatus.DISCHARGING
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> BatteryStatus.NOT_CHARGING
                    else -> BatteryStatus.UNKNOWN
                }
        }
    }
}
