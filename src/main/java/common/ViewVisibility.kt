/*
 * Maps a flag to a visibility; false gives GONE, so the view takes no space.
 */
package common

import android.view.View

object ViewVisibility {
    @JvmStatic
    fun fromBoolean(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
}
