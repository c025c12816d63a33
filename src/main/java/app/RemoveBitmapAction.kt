/*
 * Removes one captured bitmap from a captured set when invoked, and returns whether it was
 * present.
 */
package app

import android.graphics.Bitmap
import java.util.HashSet

internal class RemoveBitmapAction(
    private val set: HashSet<Bitmap>,
    private val bitmap: Bitmap,
) : () -> Boolean {
    override fun invoke(): Boolean {
        return set.remove(bitmap)
    }
}
