/*
 * Reads the current content color from a composition local on each call and appends a
 * draw-with-cache element to the incoming modifier. The inner replace group holds the remembered
 * builder, so a new DrawCacheBuilder is made only when the packed color changes.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import androidx.compose.ui.draw.DrawWithCacheElement
import kotlin.jvm.internal.Lambda

// Builds the draw-with-cache modifier for the current content color, remembered per color.
internal object DrawCacheModifierFactory : Lambda<Modifier>(3), (Modifier, Composer, Int) -> Modifier {
    override fun invoke(id: Modifier, `$composer`: Composer, `$changed`: Int): Modifier {
        // The two replace groups must stay paired with the two endReplaceGroup calls below, in
        // this nesting order.
        `$composer`.startReplaceGroup(-2126899193)
        val drawKey = ContentColors.localColor()
        val color = (`$composer`.consume(drawKey) as ColorValue).packed()
        val empty = Modifier
        `$composer`.startReplaceGroup(-1739374137)
        val invalid = `$composer`.changed(color)
        var cacheBuilder = `$composer`.rememberedValue()
        // Composer.Empty means nothing has been remembered yet in this slot, which is the case on
        // first composition.
        if (invalid || cacheBuilder === Composer.Empty) {
            cacheBuilder = DrawCacheBuilder(color)
            `$composer`.updateRememberedValue(cacheBuilder)
        }
        @Suppress("UNCHECKED_CAST")
        val onBuildDrawCache = cacheBuilder as (DrawCacheScope) -> CachedDrawing
        `$composer`.endReplaceGroup()
        // empty is the bare Modifier, so chaining onto it adds only the draw element after id.
        val orThen = id.then(empty.then(DrawWithCacheElement(onBuildDrawCache)))
        `$composer`.endReplaceGroup()
        return orThen
    }
}
