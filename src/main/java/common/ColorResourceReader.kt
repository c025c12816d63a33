package common

import android.content.Context
import androidx.compose.ui.graphics.Color

/**
 * Reads a colour resource under the context's theme, as the packed value of a Compose Color
 * (what ColorResources.toPixels hands back).
 */
object ColorResourceReader {
    fun readColor(context: Context, id: Int): Long =
        Color(context.resources.getColor(id, context.theme)).value.toLong()
}
