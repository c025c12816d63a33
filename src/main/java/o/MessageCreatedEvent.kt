/*
 * Fetches one layer of a LayerDrawable, logging an error through HasAttachments and returning null
 * when the index is out of range.
 */
package o

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

object MessageCreatedEvent {
    @JvmStatic
    fun getLayerAt(layerDrawable: LayerDrawable, index: Int): Drawable? {
        val logger = HasAttachments.defaultLogger()
        val drawable: Drawable? = null
        // With 3 layers, only indexes 0 to 2 reach getDrawable; -1 or 3 log and return null.
        if (index < 0 || index >= layerDrawable.numberOfLayers) {
            HasAttachments.Logging.write(
                logger,
                HasAttachments.Severity.ERROR,
                HasAttachments.Audience.MAINTAINER,
                { "Failed to get drawable from layer - invalid index passed: $index" },
                null,
                false,
                56
            )
        } else {
            return layerDrawable.getDrawable(index)
        }
        return drawable
    }
}
