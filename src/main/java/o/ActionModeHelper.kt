/*
 * Forwards action-mode calls to the platform: starting a typed action mode on a view, and
 * invalidating its content rect.
 */
package o

import android.view.ActionMode
import android.view.View

object ActionModeHelper {
    fun startActionMode(
        view: View,
        callback: ActionMode.Callback,
        type: Int
    ): ActionMode? = view.startActionMode(callback, type)

    fun invalidateContentRect(actionMode: ActionMode) = actionMode.invalidateContentRect()
}
