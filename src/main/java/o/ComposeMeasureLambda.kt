/*
 * Builds a layout modifier during composition from a theme plus the density, font factory and font
 * key read from composition locals. The theme is merged with the font key and remembered. The
 * merged theme feeds the factory to make a remembered cached result, and one remembered
 * LayoutState gathers all these inputs. The modifier's measure block reads the state's key at
 * measure time, and that key is recomputed only when an input differs from what the state holds.
 * Each startReplaceableGroup must be closed by endReplaceableGroup in the same nesting order, or
 * the composer's slots stop lining up.
 */
package o

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import androidx.compose.ui.layout.LayoutElement

internal class ComposeMeasureLambda(private val theme: Theme) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changedFlags: Int): Modifier {
        composer.startReplaceableGroup(1582736677)
        val density = composer.consume<Density>(LocalKeys.density)
        val factory = composer.consume<FontImage.FontFactory>(LocalKeys.fontFactory)
        val fontKey = composer.consume<FontKey>(LocalKeys.fontKey)
        composer.startReplaceableGroup(511388516)
        val themeChanged = composer.changed(theme)
        val changed = composer.changed(fontKey)
        var rememberedValue = composer.rememberedValue()
        // Plain or, not ||, so both changed calls run on every composition and slot positions stay
        // stable; the merge reruns when either input changed or nothing is stored yet.
        if (themeChanged or changed || rememberedValue === Composer.Empty) {
            rememberedValue = merge(theme, fontKey)
            composer.updateRememberedValue(rememberedValue)
        }
        composer.endReplaceableGroup()
        val mergedTheme = rememberedValue as Theme
        composer.startReplaceableGroup(511388516)
        val factoryChanged = composer.changed(factory)
        val changed2 = composer.changed(mergedTheme)
        var rememberedValue2 = composer.rememberedValue()
        if (factoryChanged or changed2 || rememberedValue2 === Composer.Empty) {
            val image = mergedTheme.data.getImage()
            // A missing type, key or style factory in the theme data falls back to a companion
            // default before the factory is called.
            val type = mergedTheme.data.getType() ?: StyleType.Companion.defaultType()
            val key = mergedTheme.data.getKey()
            val value = if (key != null) {
                key.value
            } else {
                StyleKey.Companion.defaultValue()
            }
            val styleFactory = mergedTheme.data.getStyleFactory()
            val value2 = if (styleFactory != null) {
                styleFactory.value()
            } else {
                StyleFactory.Companion.value()
            }
            rememberedValue2 = factory.create(image, type, value, value2)
            composer.updateRememberedValue(rememberedValue2)
        }
        composer.endReplaceableGroup()
        val cachedResult = rememberedValue2 as CachedResult
        composer.startReplaceableGroup(-492369756)
        var rememberedValue3 = composer.rememberedValue()
        // Created only once here; later input changes are copied into its fields below instead of
        // replacing the object.
        if (rememberedValue3 === Composer.Empty) {
            rememberedValue3 = LayoutState(fontKey, density, factory, theme, cachedResult.key())
            composer.updateRememberedValue(rememberedValue3)
        }
        composer.endReplaceableGroup()
        val state = rememberedValue3 as LayoutState
        val key2 = cachedResult.key()
        // fontKey is compared by identity and the other inputs by equals; any mismatch overwrites
        // every field and recomputes key from theme, density and factory.
        if (fontKey !== state.fontKey || density != state.density || factory != state.factory || mergedTheme != state.theme || key2 != state.extra) {
            state.fontKey = fontKey
            state.density = density
            state.factory = factory
            state.theme = mergedTheme
            state.extra = key2
            state.key = LayoutCache.compute(state.theme, state.density, state.factory)
        }
        val companion = Modifier.Companion
        val modifier2 = companion.then(LayoutElement(measureBlock(state)))
        composer.endReplaceableGroup()
        return modifier2
    }

    private fun measureBlock(state: LayoutState): (MeasureScope, Measurable, Constraints) -> LayoutResult {
        return { measure: MeasureScope, measurable: Measurable, constraints: Constraints ->
            val value = constraints.value
            Trace.begin(Modifier.Companion)
            val key = state.key
            // Combines the two halves of the state's key with the incoming constraint values to
            // build the constraints passed to the child.
            val query = measurable.query(Constraints.pack(value,
                Packing.combine(Keys.first(key), Constraints.width(value), Constraints.height(value)), 0,
                Packing.combine(Keys.second(key), Constraints.x(value), Constraints.y(value)), 0, 10))
            // The layout takes the child's measured size and places it at offset 0,0.
            measure.layout(query.width, query.height, { place: MeasuredItem.Writer -> place.writeQuery(query, 0, 0, 0.0f) })
        }
    }
}
