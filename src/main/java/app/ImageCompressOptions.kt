/*
 * Collects two flags, a bitmap compress format and a quality, copying each from a Builder whose
 * values are taken at construction time.
 */
package app

import android.graphics.Bitmap

internal class ImageCompressOptions private constructor(builder: Builder) {

    val flagOne = builder.flagOne
    val flagTwo = builder.flagTwo
    /**
     * Format and quality stay mutable after construction, while both flags are fixed.
     */
    var format = builder.format
    var quality = builder.quality

    class Builder {
        var flagOne: Boolean = true
        var flagTwo: Boolean = true
        var format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG
        /**
         * The defaults are lossless PNG at full quality, with both flags on.
         */
        var quality = 100
    }
}
