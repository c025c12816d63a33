/*
 * Reports the current process's name through Application.getProcessName.
 */
package app

import android.app.Application

internal object ProcessInfo {
    fun processName(): String {
        return Application.getProcessName()
    }
}
