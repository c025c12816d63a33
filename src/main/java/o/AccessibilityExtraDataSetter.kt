/*
 * Assigns a list of strings as an accessibility node's available extra data.
 */
package o

import android.view.accessibility.AccessibilityNodeInfo

object AccessibilityExtraDataSetter {
    fun applyAvailableExtraData(info: AccessibilityNodeInfo, extras: MutableList<String>) {
        info.availableExtraData = extras
    }
}
