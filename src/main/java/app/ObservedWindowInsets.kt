/*
 * Keeps the latest insets for one bitmask of window inset types in Compose snapshot state, so
 * composables that read the sides are recomposed when apply stores new values. apply takes a
 * WindowInsetsCompat and the inset types that changed. Equality and hashing depend on the mask
 * alone.
 */
package app

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat

/**
 * A [WindowInsets] that observes the provided [WindowInsetsCompat.Type].
 */
internal class ObservedWindowInsets(private val mask: Int, private val name: String) :
    WindowInsets {
    /**
     * Holds Insets.NONE until apply first matches, so every side reads 0 before then.
     */
    private val insetsState = mutableStateOf(Insets.NONE)
    val insets: Insets by insetsState

    internal fun setInsets(insets: Insets) {
        insetsState.value = insets
    }

    /**
     * Starts true until apply stores the visibility reported for the mask.
     */
    private val visibleState = mutableStateOf(true)

    private fun setVisible(visible: Boolean) {
        visibleState.value = visible
    }

    /**
     * Density and layout direction are not used: each side returns the stored value unchanged.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
        return insets.left
    }

    override fun getTop(density: Density): Int = insets.top

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
        return insets.right
    }

    override fun getBottom(density: Density): Int = insets.bottom

    /**
     * Updates the observed insets and visibility when [type] is 0 or overlaps the observed types.
     */
    fun apply(windowInsets: WindowInsetsCompat, type: Int) {
        // Example: with mask 0b0101, type 0b0100 gives a non-zero AND and updates; type 0b0010
        // gives 0 and is skipped; type 0 always updates.
        if (type == 0 || (type and this.mask) != 0) {
            setInsets(windowInsets.getInsets(this.mask))
            setVisible(windowInsets.isVisible(this.mask))
        }
    }

    /**
     * The name is ignored, so two instances with equal masks but different names are equal, which
     * keeps this consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean =
        this === other || other is ObservedWindowInsets && mask == other.mask

    override fun hashCode(): Int = mask

    override fun toString(): String =
        "$name(${insets.left}, ${insets.top}, ${insets.right}, ${insets.bottom})"
}
