/*
 * Describes a font loaded from a resource id, with a weight, style, variation settings and loading
 * strategy. Two instances are equal only when all five fields match.
 */
package o

class BarcodeEntityFactory(
    val resId: Int,
    override val weight: FontWeightSpec,
    override val style: Int,
    val settings: FontVariations.Settings,
    override val loadingStrategy: Int
) : FontSource {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BarcodeEntityFactory) return false
        if (resId != other.resId) return false
        if (weight != other.weight) return false
        // Style and loading strategy are plain ints, so they are compared and hashed through the
        // FontStyleValue and LoadingStrategyValue helpers.
        if (!FontStyleValue.areEqual(
                style,
                other.style
            )
        ) return false
        if (settings != other.settings) return false
        if (!LoadingStrategyValue.areEqual(loadingStrategy, other.loadingStrategy)) return false

        return true
    }

    /**
     * Hashes the same five fields that equals checks, combining them with multiplier 31, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = resId
        result = 31 * result + weight.hashCode()
        result = 31 * result + FontStyleValue.hash(
            style
        )
        result = 31 * result + LoadingStrategyValue.hash(loadingStrategy)
        result = 31 * result + settings.hashCode()
        return result
    }

    /**
     * The settings field is not printed.
     */
    override fun toString(): String {
        return "ResourceFont(resId=$resId, weight=$weight, " +
                "style=${FontStyleValue.describe(style)}, " +
                "loadingStrategy=${LoadingStrategyValue.describe(loadingStrategy)})"
    }
}
