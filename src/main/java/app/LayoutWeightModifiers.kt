/*
 * Implements the RowScope weight and align modifiers by appending a layout element to the modifier
 * chain.
 */
package app

import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.VerticalAlignElement

public object LayoutWeightModifiers : RowScope {

    override fun Modifier.weight(weight: kotlin.Float, fill: kotlin.Boolean): Modifier {
        // Zero, negative and NaN weights fail here, while infinity passes and is capped next.
        require(weight > 0.0) { "invalid weight $weight; must be greater than zero" }
        return this.then(LayoutWeightElement(weight.coerceAtMost(kotlin.Float.MAX_VALUE), fill))
    }

    override fun Modifier.align(
        alignment: Alignment.Vertical
    ): Modifier = this.then(VerticalAlignElement(alignment))
}
