package o

import androidx.compose.ui.draw.DrawWithCacheElement
import kotlin.jvm.internal.Lambda

// Builds the draw-with-cache modifier for the current content color, remembered per color.
internal object DrawCacheModifierFactory : Lambda<UiModifier>(3), (UiModifier, UiComposer, Int) -> UiModifier {
    override fun invoke(id: UiModifier, `$composer`: UiComposer, `$changed`: Int): UiModifier {
        `$composer`.beginReplaceGroup(-2126899193)
        val drawKey = ContentColors.localColor()
        // The color comes from the content-color local, so the pin follows the surrounding content
        // color.
        val color = (`$composer`.consume(drawKey) as ColorValue).packed()
        val empty = UiModifier.EMPTY
        `$composer`.beginReplaceGroup(-1739374137)
        // A new DrawCacheBuilder, and with it a new draw-cache element, is made only when that
        // color changes.
        val invalid = `$composer`.changedLong(color)
        var cacheBuilder = `$composer`.rememberedValue()
        if (invalid || cacheBuilder === UiComposer.DEFAULTS.empty()) {
            cacheBuilder = DrawCacheBuilder(color)
            `$composer`.updateRememberedValue(cacheBuilder)
        }
        @Suppress("UNCHECKED_CAST")
        val onBuildDrawCache = cacheBuilder as (DrawCacheScope) -> CachedDrawing
        `$composer`.endReplaceGroup()
        val orThen = id.then(empty.then(DrawWithCacheElement(onBuildDrawCache)))
        `$composer`.endReplaceGroup()
        return orThen
    }
}
