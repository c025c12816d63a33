/*
 * Holds one shared all-positive-infinity vector and one all-negative-infinity vector for each of
 * one to four dimensions, and hands them out through static accessors. Every accessor returns the
 * same stored object on each call rather than building a new vector, so all callers share it. A
 * helper also builds a float AnimatedValue.
 */
package o

object AnimationDefaults {
    // Unbounded limits for 1- to 4-dimensional vectors
    private val positiveInfinityBounds1D = Vector1D(Float.POSITIVE_INFINITY)
    private val positiveInfinityBounds2D = Vector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    private val positiveInfinityBounds3D = Vector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    private val positiveInfinityBounds4D = Vector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    private val negativeInfinityBounds1D = Vector1D(Float.NEGATIVE_INFINITY)
    private val negativeInfinityBounds2D = Vector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    private val negativeInfinityBounds3D = Vector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    private val negativeInfinityBounds4D = Vector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    @JvmStatic
    fun positiveInfinity1D(): Vector1D {
        return positiveInfinityBounds1D
    }

    @JvmStatic
    fun negativeInfinity3D(): Vector3D {
        return negativeInfinityBounds3D
    }

    @JvmStatic
    fun positiveInfinity4D(): Vector4D {
        return positiveInfinityBounds4D
    }

    @JvmStatic
    fun positiveInfinity2D(): Vector2D {
        return positiveInfinityBounds2D
    }

    @JvmStatic
    fun positiveInfinity3D() = positiveInfinityBounds3D

    @JvmStatic
    fun negativeInfinity1D() = negativeInfinityBounds1D
    @JvmStatic
    fun negativeInfinity4D(): Vector4D {
        return negativeInfinityBounds4D
    }

    @JvmStatic
    fun negativeInfinity2D(): Vector2D = negativeInfinityBounds2D
    @JvmStatic
    fun floatAnimation(f: Float) = AnimatedValue(f, VectorConverters.floatConverter(), 0.01f)
}
