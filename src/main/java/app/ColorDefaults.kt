/*
 * Wraps a packed color and a 40%-alpha copy as a ColorValue, which lazyColor supplies by default.
 */
package app

public val defaultColor: ColorValue = Color((4282550004L.toULong() and 0xffffffffUL) shl 32).let { color ->
    ColorValue(color, color.withAlpha(0.4F))
}

@Suppress("UNCHECKED_CAST")
public val lazyColor: ProvidableLocal<ColorValue> =
    DynamicProvidableLocal(StructuralEqualityPolicy as MutationPolicy<ColorValue>) { defaultColor }
