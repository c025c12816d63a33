/*
 * Hook points for family, weight, style and synthesis values during font resolution.
 * defaultInterceptor overrides nothing, so it leaves every value as given.
 */
package o

/**
 * Pass-through defaults; implementations override only what they adjust.
 */
internal interface FontResolveInterceptor {
    fun interceptFamily(family: FontFamilyBase): FontFamilyBase = family

    fun interceptWeight(value: FontWeightSpec): FontWeightSpec = value
    fun interceptStyle(value: Int): Int = value
    fun interceptSynthesis(value: Int): Int = value

    companion object {
        val defaultInterceptor: FontResolveInterceptor = object : FontResolveInterceptor {}
    }
}
