/*
 * Maps a priority level from 1 to 4 to its accessibility description, title text, color and small
 * map pin drawable. Each lookup is a separate when over the same levels. Any other level,
 * including 0 or a negative number, falls back to the urgent string or color. The icon lookup
 * instead falls back to a purple pin.
 */
package o

import android.content.Context
import com.branedex.prism1.R

object PriorityResources {
    @JvmStatic
    fun priorityName(context: Context, level: Int): String {
        // Level 4 uses the critical description, while its title at 155 uses "immediate".
        val resourceId = when (level) {
            1 -> R.string.CONTENT_DESCRIPTION_STEADY_MAP
            2 -> R.string.CONTENT_DESCRIPTION_WATCH_MAP
            3 -> R.string.CONTENT_DESCRIPTION_URGENT_MAP
            4 -> R.string.CONTENT_DESCRIPTION_CRITICAL_MAP
            else -> R.string.CONTENT_DESCRIPTION_URGENT_MAP
        }
        return context.resources.getString(resourceId)
    }

    @JvmStatic
    fun priorityTitle(context: Context, level: Int): String {
        val resourceId = when (level) {
            1 -> R.string.steady
            2 -> R.string.watch
            3 -> R.string.urgent
            4 -> R.string.immediate
            else -> R.string.urgent
        }
        return context.resources.getString(resourceId)
    }

    @JvmStatic
    fun priorityColor(context: Context, level: Int): Int {
        val colorResId = when (level) {
            1 -> R.color.priority_steady_green
            2 -> R.color.priority_watch_yellow
            3 -> R.color.priority_urgent_orange
            4 -> R.color.priority_immediate_red
            else -> R.color.priority_urgent_orange
        }
        // Context.getColor resolves the color against the context's theme.
        return context.getColor(colorResId)
    }

    @JvmStatic
    fun priorityIconRes(level: Int): Int {
        // The fallback here is a distinct purple pin, not the urgent pin used at level 3.
        return when (level) {
            1 -> R.drawable.pin_small_steady
            2 -> R.drawable.pin_small_watch
            3 -> R.drawable.pin_small_urgent
            4 -> R.drawable.pin_small_immediate
            else -> R.drawable.map_pin_purple_small
        }
    }
}
